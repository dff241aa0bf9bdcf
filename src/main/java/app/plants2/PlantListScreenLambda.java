/*
 * Holds the arguments for re-running the plant list screen composable. invoke passes every field,
 * plus the composer received as its first argument, to PlantUiUtils.plantListScreen. The second
 * argument is ignored. The changed bits are adjusted with Q0.d_2.c0 before the call.
 */
package app.plants2;

import java.util.List;

import app.navigation.PlantSelectLambda;

import app.plants3.PaginatedPlants;

import app.util.PlantUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlantListScreenLambda implements Function2 {
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final PaginatedPlants state;
    public final int gridColumnCount;
    public final String title;
    public final List plants;
    public final Function1 onLoadMore;
    public final Function1 onPlantAction;
    public final PlantSelectLambda plantSelectLambda;
    public final int changed;

    public PlantListScreenLambda(boolean isLoading, boolean isLoadingMore, PaginatedPlants state, int gridColumnCount, String title, List plants, Function1 onLoadMore, Function1 onPlantAction, PlantSelectLambda plantSelectLambda, int changed) {
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.state = state;
        this.gridColumnCount = gridColumnCount;
        this.title = title;
        this.plants = plants;
        this.onLoadMore = onLoadMore;
        this.onPlantAction = onPlantAction;
        this.plantSelectLambda = plantSelectLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set before c0 is applied. Example: changed 6 passes 7 to c0.
        int updatedChanged = Q0.d_2.c0(changed | 1);
        PlantSelectLambda plantSelectLambda = this.plantSelectLambda;
        PlantUiUtils.plantListScreen(this.isLoading, this.isLoadingMore, this.state, this.gridColumnCount, this.title, this.plants, this.onLoadMore, this.onPlantAction, plantSelectLambda, ((Q0.m_2) obj), updatedChanged);
        return Unit.INSTANCE;
    }
}
