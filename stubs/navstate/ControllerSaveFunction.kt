// Stand-in name: the save half of navigation-compose's NavControllerSaver (SaverScope, controller) ->
// controller.saveState().
package navstate

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class ControllerSaveFunction private constructor() : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, controller: Any?): Any? = (controller as NavHostController).saveState()

    companion object {
        @JvmField
        val INSTANCE = ControllerSaveFunction()
    }
}
