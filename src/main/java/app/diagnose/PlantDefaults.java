/*
 * Builds once, at class load, a placeholder diagnose result state whose text fields all come from
 * i_2.H of an empty string, with an empty list as the summary's third argument and the same two
 * info rows the builder uses.
 */
package app.diagnose;

import app.R;
import app.plant.ui2.ScientificInfo;

import com.facebook.appevents.i_2;

import kotlin.collections.CollectionsKt;

import plant.detail.PlantDetailFeatureBasicInfo;
import plant.detail.PlantDetailFeatureDiagnoseSummary;
import plant.detail.PlantDetailFeatureDiagnosisInfo;

public abstract class PlantDefaults {
    /**
     * BuildDiagnoseStateFn takes this state's summary when a container has none.
     */
    public static final PlantDiagnoseResultState defaultState;

    static {
        String commonName = i_2.H("");
        String avatar = i_2.H("");
        // Seven fields for basic info and six for diagnosis, all filled the same way.
        PlantDetailFeatureBasicInfo basicInfo = new PlantDetailFeatureBasicInfo(i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""));
        PlantDetailFeatureDiagnosisInfo diagnosisInfo = new PlantDetailFeatureDiagnosisInfo(i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""), i_2.H(""));
        defaultState = new PlantDiagnoseResultState(commonName, avatar, new PlantDetailFeatureDiagnoseSummary(basicInfo, diagnosisInfo, CollectionsKt.emptyList()), CollectionsKt.listOf(new ScientificInfo[]{new ScientificInfo(R.string.diagnose_info_category, i_2.H("")), new ScientificInfo(R.string.diagnose_info_science_name, i_2.H(""))}));
    }
}
