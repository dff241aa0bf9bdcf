/*
 * Immutable value holder for a diagnosis's names, signal, reason and cure.
 */
package plant.diagnose

data class DiagnosisInfo(
    val name: String,
    val commonName: String,
    val scienceName: String,
    val signal: String,
    val reason: String,
    val cure: String
)
