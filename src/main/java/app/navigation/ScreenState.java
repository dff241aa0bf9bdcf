package app.navigation;

import app.garden.GardenModel;

/**
 * Base screen state. All four values are fixed at construction.
 */
public abstract class ScreenState {
    public final GardenModel model;
    public final int index;
    public final int kind;
    public final int total;

    public ScreenState(GardenModel garden, int i, int i2, int i3) {
        this.model = garden;
        this.index = i;
        this.kind = i2;
        this.total = i3;
    }
}
