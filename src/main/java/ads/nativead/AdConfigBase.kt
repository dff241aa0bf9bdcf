package ads.nativead

import app.ads2.AdUnitIdParcel
import app.ads3.NativeLayoutMediation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A native slot's config (the native slots name it NativeAdConfig): its ad unit, whether the slot
 * shows ads, whether a shown slot may reload, and the layout the ad shows in. The parameter names
 * are the ones ads.config.AdUnitConfig passes by name; its callers pass the layout in the fourth
 * place (NativeSplashAdLoader), so [autoRefresh] is "shows ads", [preload] "may reload" and
 * [retryCount] the layout.
 */
open class AdConfigBase(
    @JvmField val adUnitId: AdUnitIdParcel,
    private val autoRefresh: Boolean,
    private val preload: Boolean,
    private val retryCount: Int,
) {
    /** One unit: shows ads when [canShowAds], may reload when [canReloadAds], in [layoutId]. */
    constructor(canShowAds: Boolean, canReloadAds: Boolean, adUnitId: String, layoutId: Int) :
        this(AdUnitIdParcel(adUnitId), canShowAds, canReloadAds, layoutId)

    open fun isPreload(): Boolean = preload

    open fun isAutoRefresh(): Boolean = autoRefresh

    open fun getRetryCount(): Int = retryCount

    val adUnit: AdUnitIdParcel get() = adUnitId

    fun isAdEnabled(): Boolean = isAutoRefresh()

    fun canReloadAds(): Boolean = isPreload()

    fun layoutId(): Int = getRetryCount()

    /** An ad is preloaded (held) for this config's unit. */
    val nativeAdLoaded: Boolean get() = ads.preload.PreloadRegistry.getInstance().isPreloaded(adUnit.adUnitId)

    /** Layouts for ads a mediation network served (none: every ad shows in [layoutId]). */
    open val mediationLayouts: List<NativeLayoutMediation> = emptyList()

    /** The config's own signal to look for an ad again (none for a plain config). */
    open val flowSetting: Flow<Any?> = emptyFlow()
}

/** The native slots' name for their config. */
typealias NativeAdConfig = AdConfigBase
