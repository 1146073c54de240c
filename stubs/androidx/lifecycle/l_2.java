// Adapter: androidx.lifecycle.l_2 is androidx.lifecycle.Lifecycle (lifecycle-common); b_2 is Lifecycle.State.
package androidx.lifecycle;

public abstract class l_2 extends Lifecycle {

    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public static b_2 of(Lifecycle.State state) {
            return valueOf(state.name());
        }
    }
}
