package app.diagnose;

import app.plant.detail2.DiagnoseDataState;
import app.plant.detail2.PlantDataState;
import app.plant.detail2.PlantDetailDataContainerModel;

import app.plant.ui2.ScientificInfo;

import com.facebook.appevents.i_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import plant.detail.PlantDetailBasicInfo;
import plant.detail.PlantDetailDiagnoseSummary;
import plant.detail.PlantDetailDiagnosisInfo;

/**
 * Helper to build result state from diagnose data and persist it.
 */
public final class BuildDiagnoseStateFn extends Ph.i_2 implements Function2 {
    /**
     * Set by create from the incoming value; invokeSuspend casts it to
     * PlantDetailDataContainerModel.
     */
    public Object data;
    public final PlantDiagnoseViewModel owner;

    public BuildDiagnoseStateFn(PlantDiagnoseViewModel owner, Nh.b continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Nh.b create(Object value, Nh.b continuation) {
        BuildDiagnoseStateFn function = new BuildDiagnoseStateFn(this.owner, continuation);
        function.data = value;
        return function;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BuildDiagnoseStateFn) this.create((PlantDetailDataContainerModel) value, (Nh.b) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Oh.a suspended = Oh.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlantDataState dataState = ((PlantDetailDataContainerModel) this.data).plantDetailData;
        // Only DiagnoseDataState is handled; any other data state, or null, leaves the view model
        // and saved state untouched.
        if (dataState instanceof DiagnoseDataState) {
            PlantDetailDiagnoseSummary summary = ((DiagnoseDataState) dataState).diagnose;
            PlantDiagnoseViewModel viewModel = this.owner;
            // A missing summary first applies a reset transform. The code below still runs
            // afterwards, so a state built from defaults follows the reset.
            if (summary == null) {
                viewModel.transformState(true, new ResetStateCollector(2, null));
            }

            PlantDetailBasicInfo categoryInfo;
            if (summary != null) {
                categoryInfo = summary.basicInfo;
            } else {
                categoryInfo = null;
            }

            // The entry under id 2131952503 is filled from the category, not the common name,
            // despite the variable name.
            String value = i_2.H(categoryInfo != null ? categoryInfo.category : null);
            ScientificInfo commonNameInfo = new ScientificInfo(2131952503, value);
            PlantDetailDiagnosisInfo diagnosis;
            if (summary != null) {
                diagnosis = summary.diagnosis;
            } else {
                diagnosis = null;
            }

            value = i_2.H(diagnosis != null ? diagnosis.scienceName : null);
            ScientificInfo scientificNameInfo = new ScientificInfo(2131952504, value);
            // The order is fixed: the category entry first, then the science name entry, matching
            // PlantDefaults.
            List infoList = CollectionsKt.listOf(new ScientificInfo[]{commonNameInfo, scientificNameInfo});
            PlantDetailBasicInfo nameInfo;
            if (summary != null) {
                nameInfo = summary.basicInfo;
            } else {
                nameInfo = null;
            }

            String commonName = i_2.H(nameInfo != null ? nameInfo.commonName : null);
            PlantDetailBasicInfo avatarInfo;
            if (summary != null) {
                avatarInfo = summary.basicInfo;
            } else {
                avatarInfo = null;
            }

            String avatar = i_2.H(avatarInfo != null ? avatarInfo.avatar : null);
            // A null summary is replaced by the default one, so the stored state never holds a
            // null summary.
            PlantDetailDiagnoseSummary stateSummary = summary;
            if (stateSummary == null) {
                stateSummary = PlantDefaults.defaultState.plantDiagnoseSummary;
            }

            PlantDiagnoseResultState state = new PlantDiagnoseResultState(commonName, avatar, stateSummary, infoList);
            // The state is applied to the view model first and then persisted under this key; both
            // always receive the same object.
            viewModel.transformState(true, new StateCollector(state, null));
            viewModel.savedStateHandle.save(state, "PLANT_DIAGNOSE_STATE");
        }

        return Unit.INSTANCE;
    }
}
