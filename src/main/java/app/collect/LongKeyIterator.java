/*
 * Iterates the keys of a LongSparseArray in index order, returning one key per call to b().
 * hasNext compares the cursor with the array's current size, and the post-increment in b() returns
 * the key at the cursor before advancing it.
 */
package app.collect;

import android.util.LongSparseArray;

import kotlin.collections.J_2;

public final class LongKeyIterator extends J_2 {

    final LongSparseArray<Object> keys;
    public int index;

    public LongKeyIterator(LongSparseArray sparseArray) {
        super(0);
        this.keys = sparseArray;
    }

    @Override
    public final long b() {
        return this.keys.keyAt(this.index++);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.keys.size();
    }
}
