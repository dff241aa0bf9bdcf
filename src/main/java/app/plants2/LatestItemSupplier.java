package app.plants2;

import java.util.List;

import B0.F_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LatestItemSupplier implements Function0 {
    public final int kind;
    public final F_2 gridState;

    public LatestItemSupplier(F_2 gridState, int kind) {
        this.kind = kind;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {
        int index;
        // kind 0 returns gridState.g() itself, and any other kind returns an Integer.
        switch (kind) {
            case 0:
                return gridState.g();
            default:
                // Index of the last visible item, or 0 when none is visible
                List items = gridState.g().j;
                // An empty list and a last item at index 0 both yield 0.
                Integer num = 0;
                B0.v_2 item = (B0.v_2) CollectionsKt.lastOrNull(items);
                if (item != null) index = item.a;
                else return num;
                num = index;
                return num;
        }
    }
}
