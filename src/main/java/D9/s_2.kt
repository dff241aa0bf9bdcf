package D9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.HomeContent
import app.home.HomeState

/**
 * The home scaffold's content: the feature cards, the native ad slot and the care tools
 * (app.home.HomeContent), under the scaffold's padding.
 */
class s_2(
    private val homeState: HomeState,
    private val showCareTools: Boolean,
    private val isPremium: Boolean,
    private val showNativeHigh1: Boolean,
    private val showNativeHigh: Boolean,
    private val onNativeLoaded: (Any?) -> Unit,
    private val onClickOpenIdentify: () -> Unit,
    private val onClickOpenDiagnose: () -> Unit,
    private val onClickOpenCareTools: () -> Unit,
    private val onClickOpenReminder: () -> Unit,
    private val onClickOpenChat: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        Q0.Compiled.call(s_2::class.java, "content", this, padding, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun content(block: s_2, padding: PaddingValues) = with(block) {
            HomeContent(
                padding, homeState, showCareTools, isPremium, showNativeHigh1, showNativeHigh,
                // The slot hands its loaded ad (not a String) on, so the callback goes as it is.
                onNativeLoaded as (String) -> Unit,
                onClickOpenIdentify, onClickOpenDiagnose, onClickOpenCareTools, onClickOpenReminder, onClickOpenChat
            )
        }
    }
}
