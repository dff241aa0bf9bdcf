/*
 * Coroutine body that writes a received page of plants into the view model's CategoriesState.
 * create stores the incoming argument in page, and invokeSuspend reads it as a
 * PaginatedPlantsCore. A page that is empty and marked end-reached replaces the list with eight
 * new PlantCategoryModel placeholders. Any other page becomes a new PaginatedPlants built from its
 * plants, page numbers and end flag, and the category name is recorded. Both branches loop until
 * stateFlow.j accepts the old and new values, rebuilding the new state from a fresh read each
 * time.
 */
package app.plants2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.collect.ListUtils;

import app.plants.PaginatedPlantsCore;

import app.plants3.PaginatedPlants;
import app.plants3.PlantCategoryModel;

import uj.B0_2;

public final class ListUpdateCoroutine extends Ph.i_2 implements Function2 {
    public final GardenViewModel viewModel;
    public Object page;
    public final String category;

    public ListUpdateCoroutine(GardenViewModel gardenViewModel, String category, Nh.b continuation) {
        super(2, continuation);
        viewModel = gardenViewModel;
        this.category = category;
    }

    @Override
    public final Nh.b create(Object obj, Nh.b continuation) {
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(viewModel, category, continuation);
        // invokeSuspend expects this to hold the page value, so create must run before
        // invokeSuspend.
        listUpdateCoroutine.page = obj;
        return listUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend = ((ListUpdateCoroutine) this.create(obj, (Nh.b) obj2)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3;
        PaginatedPlants paginatedPlants2;
        CategoriesState categoriesState2;
        CategoriesState categoriesState;
        Oh.a suspended = Oh.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaginatedPlantsCore paginatedPlants4 = (PaginatedPlantsCore) page;
        List list = paginatedPlants4.plants;
        // Placeholders need both conditions. An empty page that is not at its end goes to the else
        // branch and stores its empty list.
        if (list.isEmpty() && paginatedPlants4.isEndReached) {
            // Fill the list with eight placeholder items
            B0_2 stateFlow = viewModel.state;
            Object value;
            do {
                value = stateFlow.getValue();
                categoriesState2 = (CategoriesState) value;
                paginatedPlants2 = categoriesState2.paginatedPlants;
                // A new list and new placeholders are built on every retry of the loop.
                ArrayList arrayList = new ArrayList(8);
                int i = 0;
                while (i < 8) {
                    i++;
                    PlantCategoryModel empty = new PlantCategoryModel();
                    arrayList.add(empty);
                }
                obj2 = CategoriesState.copy(categoriesState2, PaginatedPlants.copy(paginatedPlants2, arrayList, 0, 14), 0, null, null, null, false, false, 94);
            } while (!stateFlow.j(value, obj2));
        } else {
            B0_2 stateFlow2 = viewModel.state;
            Object value2;
            do {
                value2 = stateFlow2.getValue();
                categoriesState = (CategoriesState) value2;
                List items2 = paginatedPlants4.plants;
                ArrayList arrayList2 = ListUtils.toArrayList(items2);
                int currentPage = paginatedPlants4.currentPage;
                int totalPages = paginatedPlants4.totalPages;
                boolean endReached = paginatedPlants4.isEndReached;
                // The constructor order is endReached, currentPage, totalPages, then the list.
                PaginatedPlants paginatedPlants3 = new PaginatedPlants(endReached, currentPage, totalPages, arrayList2);
                String str = category;
                obj3 = CategoriesState.copy(categoriesState, paginatedPlants3, 0, str, null, null, false, false, 90);
            } while (!stateFlow2.j(value2, obj3));
        }
        return Unit.INSTANCE;
    }
}
