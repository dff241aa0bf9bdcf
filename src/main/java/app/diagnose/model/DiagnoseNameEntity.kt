/*
 * Pairs a common diagnosis name with its scientific name; equality compares both values.
 */
package app.diagnose.model

data class DiagnoseNameEntity(val commonNameDiagnose: String,
                              val scienceName: String) {
}
