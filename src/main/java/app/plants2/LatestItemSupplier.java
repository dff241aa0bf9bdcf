/*
 * Reads a LazyListState on demand, choosing by kind: kind 0 returns the current layout info, and
 * any other kind returns the index of the last visible item.
 */
package app.plants2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LatestItemSupplier implements Function0 {
    public final int kind;
    public final LazyListState gridState;

    public LatestItemSupplier(LazyListState gridState, int kind) {
        this.kind = kind;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {
        int index;
        // Every kind other than 0 takes the default branch, so any nonzero kind behaves the same.
        switch (kind) {
            case 0:
                return gridState.getLayoutInfo();
            default:
                // Index of the last visible item, or 0 when none is visible
                List items = gridState.getLayoutInfo().getVisibleItemsInfo();
                // The result is boxed as an Integer; with visible indices 3 through 7 the result
                // is 7.
                Integer num = 0;
                LazyListItemInfo item = (LazyListItemInfo) CollectionsKt.lastOrNull(items);
                if (item != null) index = item.getIndex();
                else return num;
                num = index;
                return num;
        }
    }
}
