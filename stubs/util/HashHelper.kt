// Stand-in name: the recovered build's name for androidx.core's bundleOf of one pair, handed on to it.
package util

import android.os.Bundle
import androidx.core.os.bundleOf

object HashHelper {
    @JvmStatic
    fun bundleOf(key: String, value: Any?): Bundle = bundleOf(key to value)
}
