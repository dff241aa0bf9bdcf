package helpers

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dialog.DialogConfig
import factory.DialogUtils
import model.VslCallBackToParentModel
import ui.dialog.BaseDialog

/** The preview's dialog maker: DialogUtils' dialogs; callbacks other than a VslCallBackToParentModel report nothing. */
object AppHelpers {
    /** The loading bar across [modifier] (under the categories' last plant card while the next page loads), in its compiled form. */
    @JvmStatic
    fun shimmerScreen(modifier: Modifier, composer: Composer, changed: Int) {
        Q0.Compiled.call(AppHelpers::class.java, "LoadingBar", modifier, composer, 0)
    }

    @JvmStatic
    @Composable
    fun LoadingBar(modifier: Modifier) = LinearProgressIndicator(modifier)

    fun createDialog(config: DialogConfig, callbacks: Any?): BaseDialog =
        DialogUtils.newDialogFragment(config, callbacks as? VslCallBackToParentModel ?: VslCallBackToParentModel())

    fun newDialogFragment(config: DialogConfig, listener: Any?): BaseDialog = createDialog(config, listener)

    /** The emoji font load's failure (the task runnable's kind 14 hands it here): it is logged. */
    fun onLoadFailed(t: Throwable) {
        android.util.Log.w("EmojiCompat", "font load failed", t)
    }
}
