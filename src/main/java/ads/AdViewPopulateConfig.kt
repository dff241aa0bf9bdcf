package ads

import android.widget.FrameLayout
import banner.ActivityRequest

/**
 * Container, background colour and divider used when filling a banner view.
 */
data class AdViewPopulateConfig(
    val bannerViewGroup: FrameLayout,
    val backgroundColor: Int,
    val bannerDivider: ActivityRequest,
)
