package app.diagnose

import org.orbitmvi.orbit.syntax.Syntax

// Replaces the screen state with the given one.
internal fun StateCollector(state: PlantDiagnoseResultState): suspend Syntax<PlantDiagnoseResultState, Nothing>.() -> Unit = {
    reduce { state }
}
