/*
 * Keeps one Y0.b wrapper around PreviewContentComposable in a static field.
 */
package app.plants2;

public abstract class ComposableCache {
    public static final Y0.b composable = new Y0.b(1047851402, PreviewContentComposable.INSTANCE, false);
}
