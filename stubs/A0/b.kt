// Stand-in name: the shrunk build's holder of the window insets of the current composition (foundation-layout's
// WindowInsetsHolder, internal there): e(composer) gives them; g is systemBars (WindowInsets.systemBars, the public call).
package A0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

object b {
    class Insets(@JvmField val g: WindowInsets)

    @JvmStatic
    fun e(composer: Composer): Insets = Insets(
        Q0.Compiled.call(
            Class.forName("androidx.compose.foundation.layout.WindowInsets_androidKt"), "getSystemBars",
            WindowInsets.Companion, composer, 6,
        ) as WindowInsets,
    )
}
