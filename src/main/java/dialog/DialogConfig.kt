package dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The identify dialogs' kinds (each has its icon config in UiConfigModel): the camera and preview
 * name the warning "unable to identify" and the error "server error".
 */
enum class DialogType {
    WARNING, SUCCESS, ERROR, LOADING;

    companion object {
        val UNABLE = WARNING
        val SERVER_ERROR = ERROR
    }
}

/**
 * What an identify dialog (ui.dialog.BaseDialog) shows; it travels in the dialog's arguments under
 * "KEY_BUNDLE_DATA". Loading dialogs show the animation and no buttons; an empty [positiveText]
 * hides both buttons. [isCanceledOnTouchOutside] false makes the dialog not cancelable.
 */
@Parcelize
data class DialogConfig(
    val dialogType: DialogType = DialogType.LOADING,
    val title: String = "",
    val description: String = "",
    val positiveText: String = "",
    val negativeText: String = "",
    val isFullScreen: Boolean = false,
    val isCanceledOnTouchOutside: Boolean = true,
    val showClose: Boolean = false,
) : Parcelable {
    /** The preview's positional form: no text on a null button; the last value is the callers' default mask. */
    constructor(
        type: DialogType, title: String, content: String, positiveText: String?, negativeText: String?,
        showClose: Boolean, isFullScreen: Boolean, isCanceledOnTouchOutside: Boolean, defaults: Int,
    ) : this(type, title, content, positiveText.orEmpty(), negativeText.orEmpty(), isFullScreen, isCanceledOnTouchOutside, showClose)

    /** The preview's error dialogs' form. */
    constructor(
        type: DialogType, title: String, message: String, positiveButtonText: String, negativeButtonText: String,
        cancelable: Boolean = true,
    ) : this(type, title, message, positiveButtonText, negativeButtonText, false, cancelable, false)

    val type: DialogType get() = dialogType
    val content: String get() = description
    val cancelable: Boolean? get() = isCanceledOnTouchOutside
    val showButtons: Boolean get() = positiveText.isNotEmpty()
    val showLottie: Boolean get() = dialogType == DialogType.LOADING
}
