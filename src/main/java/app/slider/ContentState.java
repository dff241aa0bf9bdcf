/*
 * Holds a scope from G.a(), two nullable state cells, and four derived values built from
 * PrimaryCalc over this instance. getValue reads currentState and casts it to o5.i_2.
 */
package app.slider;

import Q0.D_2;
import Q0.V0_2;
import Q0.g0_2;

import rj.G;

public final class ContentState implements V0_2 {
    public final rj.t_2 scope;
    public final g0_2 currentState;
    public final g0_2 pendingState;
    public final D_2 primary;
    public final D_2 secondary;

    public ContentState() {
        this.scope = G.a();
        this.currentState = Q0.d_2.O(null);
        this.pendingState = Q0.d_2.O(null);
        // Selectors 2 and 1 are built but not stored; only selectors 0 and 3 are kept, as primary
        // and secondary.
        Q0.d_2.G(new PrimaryCalc(this, 2));
        this.primary = Q0.d_2.G(new PrimaryCalc(this, 0));
        Q0.d_2.G(new PrimaryCalc(this, 1));
        this.secondary = Q0.d_2.G(new PrimaryCalc(this, 3));
    }

    @Override
    public final Object getValue() {
        // A null value passes through as null, and any other type fails the cast with
        // ClassCastException.
        return (o5.i_2)this.currentState.getValue();
    }
}
