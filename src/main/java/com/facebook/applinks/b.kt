package com.facebook.applinks

import com.elrino.apiplantservice.network.response.ResponseState
import kotlin.coroutines.cancellation.CancellationException

/**
 * The project members of the shrunk holder b (the shrinker merged them with library helpers, which
 * its stand-in base class holds): the plant-API safe call and the identify free-limit dialog.
 */
object b : AppLinksLibraryNames() {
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
}
