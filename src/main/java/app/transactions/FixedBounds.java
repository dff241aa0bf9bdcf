/*
 * A concrete Bounds that only passes start and length to the superclass.
 */
package app.transactions;

public final class FixedBounds extends Bounds {
    public FixedBounds(int start, int length) {
        super(start, length);
    }
}
