// Stand-in name: the shrunk build's TextInclusionStrategy holder (compose ui text): b is ContainsCenter.
package K1

import androidx.compose.ui.text.TextInclusionStrategy

object D_2 {
    @JvmField val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
