/*
 * Static helpers for two array-backed containers. compact squeezes entries marked DELETED out of
 * the parallel key and value arrays of sparseArray. allocArrays gives a set new hash and key
 * arrays. indexOf looks up a hash in a set's hash array and then checks keys across the
 * neighbouring run of equal hashes, returning a negative value when the key is absent.
 */
package app.collections;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

import app.collections.B_2;
import app.collections.b_2;

public final class ArrayMapUtils {

    // Marks a removed value until the array is compacted.
    public static final Object DELETED = new Object();

    public static final void compact(B_2 sparseArray) {
        int size = sparseArray.n;
        int[] keys = sparseArray.l;
        Object[] values = sparseArray.m;
        int newSize = 0;
        // Live entries slide down in order, and vacated value slots are nulled so they hold no
        // reference. For example, values [a, DELETED, b] with size 3 become [a, b, null] with size
        // 2.
        for (int index = 0; index < size; index++) {
            Object obj = values[index];
            if (obj != DELETED) {
                if (index != newSize) {
                    keys[newSize] = keys[index];
                    values[newSize] = obj;
                    values[index] = null;
                }
                newSize++;
            }
        }
        sparseArray.k = false;
        sparseArray.n = newSize;
    }

    public static final void allocArrays(b_2 set, int size) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // The old arrays are replaced without copying, so any entries in them are dropped.
        set.k = new int[size];
        set.l = new Object[size];
    }

    // Returns the index of the key with the given hash, or the complement of the insertion point.
    public static final int indexOf(b_2 set, Object key, int hash) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.m;
        // An empty set returns -1, which is ~0, meaning insert at position 0.
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            int[] hashes = set.k;
            index = r.a_2.a(set.m, hash, hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        if (Intrinsics.areEqual(key, set.l[index])) {
            return index;
        }
        // The search scans forward over equal hashes and then backward. If the key is not found,
        // ~end points just past the forward run; for a run ending at index 5, the result is ~6,
        // which is -7.
        int end = index + 1;
        while (end < size && set.k[end] == hash) {
            if (Intrinsics.areEqual(key, set.l[end])) {
                return end;
            }
            end++;
        }
        for (int before = index - 1; -1 < before && set.k[before] == hash; before--) {
            if (Intrinsics.areEqual(key, set.l[before])) {
                return before;
            }
        }
        return ~end;
    }
}
