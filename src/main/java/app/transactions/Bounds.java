/*
 * Stores a start and a length. Both helpers return Extent objects built with 1 as the second
 * argument.
 */
package app.transactions;

import ranges.Extent;

public abstract class Bounds {

    public final int length;
    public final int start;

    public Bounds(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public static Extent empty() {
        return new Extent(0, 1);
    }

    public static Extent toRange(Bounds bounds) {
        // For example, start 4 and length 3 give Extent(7, 1).
        int end = bounds.start + bounds.length;
        return new Extent(end, 1);
    }
}
