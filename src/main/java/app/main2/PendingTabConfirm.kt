package app.main2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elrino.elvomex.MainActivity

/**
 * The confirm action of the main screen's notification dialog, as AdActionRunner kind 2 does it
 * (AdActionRunner itself waits on the ad classes): the dialog flag is cleared, then the pending tab
 * action runs without skipping the permission request.
 */
class PendingTabConfirm(
    private val activity: MainActivity,
    private val flagState: MutableState<Boolean>,
    private val detailState: State<DataDetailState>,
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
        val state = detailState.value
        activity.handleTabAction(state.type, state.plantId, state.typeAddToGarden, state.openGardenScreen, false)
    }
}
