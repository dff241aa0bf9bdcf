/*
 * One pager page: its fragment, the pageId used for tags and change checks, and optional native ad
 * config and manager.
 */
package app.telbetia

import ads.config.NativeConfig
import ads.nativead.NativeAdManager

data class OnboardingViewPagerItem(
    val fragment: OnboardingFragment,
    val pageId: Long,
    val nativeConfig: NativeConfig?,
    val nativeAdHelper: NativeAdManager?
)
