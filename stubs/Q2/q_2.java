// Adapter: Q2.q_2 is com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (transport-runtime); a_2 is its
// Function interface, which the library keeps package-private, so the R8-merged app.bluetooth.util.JobStoreAdapter implements this
// one with the same apply.
package Q2;

public final class q_2 {
    private q_2() {
    }

    public interface a_2 {
        Object apply(Object input);
    }
}
