/*
 * Holds every argument of one AdEventLogger.HomeScreenContent call so the composition can run that
 * call again; invoke replays them by position with the composer it receives.
 */
package D9

import androidx.compose.runtime.Composer
import app.ads.events.AdEventLogger
import app.home.HomeState

/** The restart block of AdEventLogger.HomeScreenContent: composes it again with the same arguments. */
class m_2(
    private val homeState: HomeState,
    private val isLoading: Boolean,
    private val showNativeAd: Boolean,
    private val onNativeLoaded: (Any?) -> Unit,
    private val modifier: androidx.compose.ui.Modifier?,
    private val onClickOpenIdentify: () -> Unit,
    private val onClickOpenDiagnose: () -> Unit,
    private val onClickOpenCareTools: () -> Unit,
    private val onClickOpenReminder: () -> Unit,
    private val onClickOpenChat: () -> Unit,
    private val onClickOpenSetting: () -> Unit,
    private val onPremiumClick: () -> Unit,
    private val showBanner: Boolean,
    private val showRateCard: Boolean,
    private val showPremiumButton: Boolean,
    private val isPremium: Boolean,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * The second argument is not used; the flags come from the two values saved at construction.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Arguments go by position, so their order must follow HomeScreenContent's parameters;
        // changed gets bit 0 set before Q0.d_2.c0, while changed1 goes to Q0.d_2.c0 as it was
        // saved.
        AdEventLogger.HomeScreenContent(
            homeState, isLoading, showNativeAd, onNativeLoaded, modifier, onClickOpenIdentify, onClickOpenDiagnose,
            onClickOpenCareTools, onClickOpenReminder, onClickOpenChat, onClickOpenSetting, onPremiumClick, showBanner,
            showRateCard, showPremiumButton, isPremium, composer, Q0.d_2.c0(changed or 1), Q0.d_2.c0(changed1)
        )
    }
}
