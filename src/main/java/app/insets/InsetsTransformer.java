/*
 * Single-method hook that maps one AdOptions value to another.
 */
package app.insets;

public interface InsetsTransformer {
    AdOptions transform(AdOptions options);
}
