// Stand-in name: the shrunk build's composed-modifier factory of the window-insets paddings (compose foundation layout); here the IME padding.
package A0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class s0_2(private val kind: Int, private val flags: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.imePadding()
}
