/*
 * Watches lazy list layout snapshots and requests the next page of a category as scrolling nears
 * the end of the loaded plants. Each emitted LazyListLayoutInfo is checked only when neither
 * isLoading nor isLoadingMore is set. The index of the last visible item is compared with the
 * current plant count. onLoadMore is called with categoryName unless the state reports the end as
 * reached.
 */
package app.plants2;

import app.plants3.PaginatedPlants;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CategoryCollector implements FlowCollector {
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final PaginatedPlants state;
    public final Function1 onLoadMore;
    public final String categoryName;

    public CategoryCollector(boolean isLoading, boolean isLoadingMore, PaginatedPlants state, Function1 onLoadMore, String categoryName) {
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.state = state;
        this.onLoadMore = onLoadMore;
        this.categoryName = categoryName;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Integer index;
        LazyListLayoutInfo layoutInfo = (LazyListLayoutInfo) value;
        // The loading flags are final and fixed at construction, so emit never changes them.
        if (!this.isLoading && !this.isLoadingMore) {
            LazyListItemInfo last = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
            // An empty visible list leaves index null, which skips the request.
            if (last != null) index = Integer.valueOf(last.getIndex());
            else index = null;
            // Ask for more once the last visible item is within two of the end of the list
            if (index != null && (index.intValue() >= this.state.getPlants().size() - 2) && !this.state.isEndReached()) {
                // Example: with 20 plants, a last visible index of 18 or higher triggers the call.
                // Every later emission that still meets the condition calls it again.
                Function1 onLoadMore = this.onLoadMore;
                String category = categoryName;
                onLoadMore.invoke(category);
            }
        }
        return Unit.INSTANCE;
    }
}
