/*
 * Keeps the arguments of one AdEventLogger.HomeScreen call, view models and navigation callbacks
 * included, so invoke can compose that call again with a new composer.
 */
package D9

import androidx.compose.runtime.Composer
import app.ads.events.AdEventLogger
import app.home.HomeViewModel

/** The restart block of AdEventLogger.HomeScreen: composes it again with the same arguments. */
class o_2(
    private val viewModel: HomeViewModel?,
    private val premiumViewModel: q9.u?,
    private val onClickOpenIdentify: () -> Unit,
    private val onClickOpenDiagnose: () -> Unit,
    private val onClickOpenCareTools: () -> Unit,
    private val onClickOpenReminder: () -> Unit,
    private val onClickOpenChat: () -> Unit,
    private val onClickOpenSetting: () -> Unit,
    private val onPremiumClick: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; only changed, with bit 0 set, goes through Q0.d_2.c0, and
        // the argument order must match HomeScreen's parameters.
        AdEventLogger.HomeScreen(
            viewModel, premiumViewModel, onClickOpenIdentify, onClickOpenDiagnose, onClickOpenCareTools, onClickOpenReminder,
            onClickOpenChat, onClickOpenSetting, onPremiumClick, onBack, composer, Q0.d_2.c0(changed or 1)
        )
    }
}
