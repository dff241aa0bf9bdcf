// Stands in for com.facebook.applinks.b, the shrunk class the build merged top-level functions into;
// w is the plant-API service's safe call (wraps a call's outcome in ResponseState); E is LayoutCoordinates.boundsInWindow.
package com.facebook.applinks

import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.sp

import com.elrino.apiplantservice.network.response.ResponseState
import kotlin.coroutines.cancellation.CancellationException

object b {
    /** The coordinates' bounds in the window (compose ui layout boundsInWindow). */
    @JvmStatic
    fun E(coordinates: G0.X_2.Coordinates): i1.d_2 =
        coordinates.coordinates.boundsInWindow().let { i1.d_2(it.left, it.top, it.right, it.bottom) }

    /**
     * Runs [beforeCall] (e.g. AdEventLogger.fetchApiKeyIfNeed), then [call]: its value as Success,
     * anything it throws (cancellation aside) as Error.
     */
    @JvmStatic
    suspend fun <T> w(call: suspend () -> T, beforeCall: suspend () -> Any?): ResponseState<T> =
        try {
            beforeCall()
            ResponseState.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResponseState.Error(e)
        }

    /**
     * h(activity, listener): the identify preview's free-limit dialog (a rewarded generation offer);
     * its positive button hands on to [listener]. Made with factory.DialogUtils.
     */
    @JvmStatic
    fun h(context: android.content.Context, listener: model.VslCallBackToParentModel): ui.dialog.BaseDialog =
        factory.DialogUtils.newDialogFragment(
            dialog.DialogConfig(
                dialogType = dialog.DialogType.SUCCESS,
                title = context.getString(com.elrino.identify.R.string.identify_free_limit_title),
                positiveText = context.getString(com.elrino.identify.R.string.identify_try_again),
            ),
            listener,
        )

    /** Compose's Int.sp (a TextUnit). */
    @JvmStatic fun v(value: Int): androidx.compose.ui.unit.TextUnit = value.sp
}
