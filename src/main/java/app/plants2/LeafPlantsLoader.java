/*
 * Coroutine body that asks the garden view model to load the "Leaf Plants" list in the current
 * language. invokeSuspend reads the current CategoriesState from uiState and passes its
 * languageCode to handleIntent in a GetNewListPlant intent. It returns Unit without suspending.
 * invoke goes through create, so each run uses a fresh instance bound to the same view model.
 */
package app.plants2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uj.B0_2;

public final class LeafPlantsLoader extends Ph.i_2 implements Function2 {
    public final GardenViewModel viewModel;

    public LeafPlantsLoader(GardenViewModel gardenViewModel, Nh.b continuation) {
        super(2, continuation);
        viewModel = gardenViewModel;
    }

    @Override
    public final Nh.b create(Object obj, Nh.b continuation) {
        return new LeafPlantsLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend = ((LeafPlantsLoader) this.create(obj, (Nh.b) obj2)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oh.a suspended = Oh.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GardenViewModel viewModel = this.viewModel;
        B0_2 stateFlow = (B0_2) viewModel.uiState.a_3;
        Object value = stateFlow.getValue();
        CategoriesState categoriesState = (CategoriesState) value;
        String language = categoriesState.languageCode;
        viewModel.handleIntent(new GetNewListPlant("Leaf Plants", language));
        return Unit.INSTANCE;
    }
}
