/*
 * Immutable value bundling basic info, diagnosis info and images; the image list accepts elements
 * of any type.
 */
package plant.diagnose

data class PlantDiagnoseSummary(
    val basicInfo: BasicInfo,
    val diagnosis: DiagnosisInfo,
    val images: List<Any>
)
