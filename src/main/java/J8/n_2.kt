package J8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.events.AdEventLogger

/** The restart block of AdEventLogger.DetailScreen (kind 5): composes it again with the same arguments. */
class n_2(
    private val viewModel: ya.f_2?,
    private val modifier: Modifier?,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AdEventLogger.DetailScreen(viewModel, modifier, onBack, composer, Q0.d_2.c0(changed or 1))
    }
}
