// Stand-in name: the shrunk build's holder of androidx.compose.runtime.saveable.autoSaver().
package autosave

import androidx.compose.runtime.saveable.autoSaver

object AutoSavers {
    @JvmField
    val DEFAULT = autoSaver<Any?>()
}
