package ads

import android.widget.FrameLayout
import banner.ActivityRequest

/**
 * Container, background colour and divider used when filling a banner view (the MAX loader reads the
 * container as bannerViewGroup).
 */
data class AdViewPopulateConfig(
    val container: FrameLayout,
    val backgroundColor: Int,
    val dividerPosition: ActivityRequest,
) {
    val bannerViewGroup: FrameLayout get() = container
}
