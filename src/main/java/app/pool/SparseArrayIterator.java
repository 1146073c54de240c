/*
 * Walks the keys of a LongSparseArray in index order: hasNext compares the cursor with the current
 * size, and nextValue returns the key there and advances.
 */
package app.pool;

import android.annotation.SuppressLint;
import android.util.LongSparseArray;

import iteration.LongSequenceIterator;

public final class SparseArrayIterator extends LongSequenceIterator {
	public final LongSparseArray<Object> keys;
	public int index;

	public SparseArrayIterator(LongSparseArray<Object> ksparr) {
		this.keys = ksparr;
	}

	@Override
	@SuppressLint("ClassVerificationFailure")
	public long nextValue() {
		return keys.keyAt(index++);
	}

	@Override
	@SuppressLint("ClassVerificationFailure")
	public boolean hasNext() {
		return index < keys.size();
	}
}
