// Stand-in name: the shrunk build's rememberScrollState() and Modifier.verticalScroll(state), handed on to Compose foundation.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState =
        Q0.Compiled.call(Class.forName("androidx.compose.foundation.ScrollKt"), "rememberScrollState", 0, composer, 0, 1) as ScrollState

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
