/*
 * Pool of capacity 12 in which pop and release each run while holding one shared lock object.
 */
package app.pool;

public final class SynchronizedObjectPool<T> extends ObjectPool<T> {
	public final Object lock = new Object();

	public SynchronizedObjectPool() {
		super(12);
	}

	@Override
	public T pop() {
		synchronized (lock) {
			return super.pop();
		}
	}

	@Override
	public boolean release(T instance) {
		synchronized (lock) {
			return super.release(instance);
		}
	}
}
