/*
 * Immutable record of one diagnosis entry for a plantId. Its text fields are tagged by language,
 * and its names are nested in a DiagnoseNameEntity.
 */
package app.diagnose.model

data class DiagnoseDiseaseEntity(val id: Int,
                                 val plantId: String,
                                 val diagnoseName: DiagnoseNameEntity,
                                 val language: String,
                                 val signal: String,
                                 val diseaseReason: String,
                                 val cure: String) {
}
