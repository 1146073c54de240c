// Adapter: J2.j_2 is com.google.android.datatransport.runtime.AutoValue_TransportContext (transport-runtime, package-private): built
// through the public TransportContext builder, and held.
package J2;

import com.google.android.datatransport.runtime.TransportContext;

public final class j_2 {
    public final TransportContext real;

    public j_2(String backendName, byte[] extras, G2.e_2 priority) {
        real = TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority.real).build();
    }
}
