/*
 * Single-method callback that takes one untyped value, usable as a lambda target.
 */
package app.collect;

public interface Consumer2 {
    void accept(Object value);
}
