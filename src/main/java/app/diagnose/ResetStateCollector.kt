package app.diagnose

import org.orbitmvi.orbit.syntax.Syntax
import app.diagnose.PlantDefaults.defaultState as DefaultState

// Puts the screen back to the default state.
internal val ResetStateCollector: suspend Syntax<PlantDiagnoseResultState, Nothing>.() -> Unit = {
    reduce { DefaultState }
}
