package J8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.events.AdEventLogger
import app.plant.ui2.Factor

/** The restart block of AdEventLogger.FactorItem: composes it again with the same arguments. */
class h_2(
    private val factor: Factor,
    private val readOnly: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AdEventLogger.FactorItem(factor, readOnly, modifier, composer, Q0.d_2.c0(changed or 1), defaults)
    }
}
