// Adapter: G2.e_2 is com.google.android.datatransport.Priority (transport-api, a final enum): holds the real priority.
package G2;

import com.google.android.datatransport.Priority;

public final class e_2 {
    public final Priority real;

    public e_2(Priority real) {
        this.real = real;
    }
}
