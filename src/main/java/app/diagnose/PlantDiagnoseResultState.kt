/*
 * Carries everything the diagnose result screen draws. Being Parcelable lets the view model
 * restore it from its SavedStateHandle.
 */
package app.diagnose

import android.os.Parcelable

import app.plant.ui2.ScientificInfo

import kotlinx.parcelize.Parcelize

import plant.detail.PlantDetailFeatureDiagnoseSummary as PlantDetailDiagnoseSummary

@Parcelize
data class PlantDiagnoseResultState(
    val fullNameScientific: String,
    val thumbnail: String,
    val plantDiagnoseSummary: PlantDetailDiagnoseSummary,
    val scientificInfo: List<ScientificInfo>
) : Parcelable
