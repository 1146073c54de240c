// Adapter: androidx.lifecycle.q_2 is androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): c is its current state, kept by
// an observer of the real registry, and a(observer) is addObserver.
package androidx.lifecycle;

public final class q_2 {
    public final Lifecycle real;
    public l_2.b_2 c;

    public q_2(Lifecycle real) {
        this.real = real;
        this.c = l_2.b_2.of(real.getCurrentState());
        real.addObserver((LifecycleEventObserver) (owner, event) -> c = l_2.b_2.of(event.getTargetState()));
    }

    public void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }
}
