/*
 * Fixed-capacity LIFO pool: release pushes onto the end of the array, pop returns the most
 * recently released instance, and size counts filled slots.
 */
package app.pool;

/**
 * A simple non-synchronized pool of objects.
 *
 * @param <T> The type of elements maintained by this pool.
 */
public class ObjectPool<T> {
	public final Object[] elements;
	public int size = 0;

	public ObjectPool(int maxPoolSize) {
		if (maxPoolSize <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		this.elements = new Object[maxPoolSize];
	}

	@SuppressWarnings("unchecked")
	public T pop() {
		if (size > 0) {
			final int lastPooledIndex = size - 1;
			T instance = (T) elements[lastPooledIndex];
			// Clearing the slot keeps the array from holding a reference to an object that has
			// left the pool.
			elements[lastPooledIndex] = null;
			--this.size;
			return instance;
		}
		return null;
	}

	public boolean release(T instance) {
		// Duplicates are found by identity with a scan of every pooled slot; when the pool is
		// full, release returns false and the pool keeps nothing.
		for (int i = 0; i < size; i++) {
			if (elements[i] == instance) {
				throw new IllegalStateException("Already in the pool!");
			}
		}
		if (size < elements.length) {
			elements[size++] = instance;
			return true;
		} else {
			return false;
		}
	}
}
