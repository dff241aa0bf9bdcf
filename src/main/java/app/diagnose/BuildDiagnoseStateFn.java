/*
 * Turns a plant detail data container into the diagnose result state. When the container holds a
 * diagnose summary, it builds a two-row info list (category, scientific name) plus the common name
 * and avatar, pushes the state into the view model, and stores it in the saved state handle. A
 * null summary first triggers the reset collector, then still yields a state whose strings come
 * from i_2.H of null and whose summary is the one from PlantDefaults.defaultState. Containers
 * holding any other data kind are ignored.
 */
package app.diagnose;

import app.R;
import app.plant.detail2.PlantDetailDiagnoseSummary;
import app.plant.detail2.PlantDataState;
import app.plant.detail2.PlantDetailDataContainerModel;

import app.plant.ui2.ScientificInfo;

import com.facebook.appevents.i_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import plant.detail.PlantDetailFeatureBasicInfo;
import plant.detail.PlantDetailFeatureDiagnoseSummary;
import plant.detail.PlantDetailFeatureDiagnosisInfo;

/**
 * Helper to build result state from diagnose data and persist it.
 */
public final class BuildDiagnoseStateFn extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final PlantDiagnoseViewModel owner;

    public BuildDiagnoseStateFn(PlantDiagnoseViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BuildDiagnoseStateFn function = new BuildDiagnoseStateFn(this.owner, continuation);
        function.data = value;
        return function;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BuildDiagnoseStateFn) this.create((PlantDetailDataContainerModel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        PlantDataState dataState = ((PlantDetailDataContainerModel) this.data).getPlantDetailData();
        // Only the diagnose-summary variant is handled; any other PlantDataState, including null,
        // skips the block and returns Unit with no state change.
        if (dataState instanceof PlantDetailDiagnoseSummary) {
            PlantDetailFeatureDiagnoseSummary summary = ((PlantDetailDiagnoseSummary) dataState).getDiagnose();
            PlantDiagnoseViewModel viewModel = this.owner;
            if (summary == null) {
                // After the reset, execution continues, so a result state is still published
                // below.
                viewModel.intent(true, ResetStateCollectorKt.getResetStateCollector());
            }

            PlantDetailFeatureBasicInfo categoryInfo;
            if (summary != null) {
                categoryInfo = summary.getBasicInfo();
            } else {
                categoryInfo = null;
            }

            // The entry under R.string.diagnose_info_category is filled from the category, not the
            // common name, despite the variable name.
            String value = i_2.H(categoryInfo != null ? categoryInfo.getCategory() : null);
            ScientificInfo commonNameInfo = new ScientificInfo(R.string.diagnose_info_category, value);
            PlantDetailFeatureDiagnosisInfo diagnosis;
            if (summary != null) {
                diagnosis = summary.getDiagnosis();
            } else {
                diagnosis = null;
            }

            value = i_2.H(diagnosis != null ? diagnosis.getScienceName() : null);
            ScientificInfo scientificNameInfo = new ScientificInfo(R.string.diagnose_info_science_name, value);
            // The list order fixes the display order, category first and scientific name second,
            // matching the list in PlantDefaults.
            List infoList = CollectionsKt.listOf(new ScientificInfo[]{commonNameInfo, scientificNameInfo});
            PlantDetailFeatureBasicInfo nameInfo;
            if (summary != null) {
                nameInfo = summary.getBasicInfo();
            } else {
                nameInfo = null;
            }

            String commonName = i_2.H(nameInfo != null ? nameInfo.getCommonName() : null);
            PlantDetailFeatureBasicInfo avatarInfo;
            if (summary != null) {
                avatarInfo = summary.getBasicInfo();
            } else {
                avatarInfo = null;
            }

            String avatar = i_2.H(avatarInfo != null ? avatarInfo.getAvatar() : null);
            // The summary placed in the state is never null: a missing one is replaced by the
            // default state's summary, while the name fields keep i_2.H of null.
            PlantDetailFeatureDiagnoseSummary stateSummary = summary;
            if (stateSummary == null) {
                stateSummary = PlantDefaults.defaultState.getPlantDiagnoseSummary();
            }

            PlantDiagnoseResultState state = new PlantDiagnoseResultState(commonName, avatar, stateSummary, infoList);
            // Publishing to the view model comes before persisting, and both receive the same
            // instance.
            viewModel.intent(true, StateCollectorKt.StateCollector(state));
            // Stored under a fixed string key, so any reader must use the identical key.
            viewModel.getSavedStateHandle().set("PLANT_DIAGNOSE_STATE", state);
        }

        return Unit.INSTANCE;
    }
}
