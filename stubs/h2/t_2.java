// Adapter: h2.t_2 is androidx.work.impl.utils.StatusRunnable (work-runtime); k is its future.
package h2;

public abstract class t_2 implements Runnable {
    public V3.a_2 k;
}
