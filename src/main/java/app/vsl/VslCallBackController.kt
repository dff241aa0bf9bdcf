package app.vsl

import android.content.Intent
import android.net.Uri
import app.photopicker.config.PickerFont
import app.wrapper.ActivityWrapper
import com.elrino.elvomex.R

/**
 * What the app gives the VSL screens and what their clicks reach: the fonts they draw with, the tools screen
 * while it is open (its activity sets and clears [activityWrapper]), and the app's handlers of a tapped feature
 * tool and of the settings entry (none set: those taps do nothing).
 */
object VslCallBackController {
    @JvmField
    var activityWrapper: ActivityWrapper? = null

    @JvmField
    var uiConfig: VslUiConfig = VslUiConfig()

    /** The app's opener of one of its features, given the tool's direction. */
    @JvmField
    var onFeatureClick: ((String) -> Unit)? = null

    /** The app's opener of its settings. */
    @JvmField
    var onSettingClick: (() -> Unit)? = null

    /**
     * A tapped tool or banner: a feature goes to the app's handler; any other direction is a link, opened from
     * the tools screen.
     */
    fun openTool(isFeature: Boolean, direction: String) {
        if (isFeature) {
            onFeatureClick?.invoke(direction)
            return
        }
        val activity = activityWrapper?.activity ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(direction)))
    }
}

/** Fonts of the VSL screens (font resources by weight). */
class VslUiConfig(
    val fontFamily: PickerFont = PickerFont(R.font.inter_regular, R.font.inter_medium, R.font.inter_medium, R.font.inter_bold),
)
