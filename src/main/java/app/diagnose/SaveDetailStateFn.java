/*
 * Suspend lambda that stores each incoming plant detail data container in the owning view model's
 * saved state handle under KEY_PLANT_DETAIL_DATA_CONTAINER_STATE. It does this only when the
 * container carries detail data, never suspends, and returns Unit.
 */
package app.diagnose;

import app.plant.detail2.PlantDetailDataContainerModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Helper to save plant detail data state to saved state handle.
 */
public final class SaveDetailStateFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object container;
    public final PlantDiagnoseViewModel owner;

    public SaveDetailStateFn(PlantDiagnoseViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveDetailStateFn function = new SaveDetailStateFn(this.owner, continuation);
        // create receives the emitted value and keeps it here; invoke always goes through create,
        // so each call works on a fresh instance.
        function.container = value;
        return function;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveDetailStateFn) this.create((PlantDetailDataContainerModel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        PlantDetailDataContainerModel model = (PlantDetailDataContainerModel) this.container;
        // Containers with null detail data are skipped, so a container saved earlier, if any,
        // stays under the key.
        if (model.getPlantDetailData() != null) {
            this.owner.getSavedStateHandle().set("KEY_PLANT_DETAIL_DATA_CONTAINER_STATE", model);
        }

        return Unit.INSTANCE;
    }
}
