package app.navigation;

import kotlin.reflect.KClass;

/**
 * Base screen state. All four values are fixed at construction.
 */
public abstract class ScreenState {
    public final KClass<?> model;
    public final int index;
    public final int kind;
    public final int total;

    public ScreenState(KClass<?> garden, int i, int i2, int i3) {
        this.model = garden;
        this.index = i;
        this.kind = i2;
        this.total = i3;
    }
}
