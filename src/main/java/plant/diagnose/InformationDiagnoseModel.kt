/*
 * Diagnosis fields plus plant and disease ids; every field defaults to "", allowing no-argument
 * construction.
 */
package plant.diagnose

data class InformationDiagnoseModel (
    val plantId: String = "",
    val diseaseId: String = "",
    val diagnoseName: String = "",
    val informationCommonName: String = "",
    val informationScienceName: String = "",
    val signal: String = "",
    val diseaseReason: String = "",
    val cure: String = ""
)
