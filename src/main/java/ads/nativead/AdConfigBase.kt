package ads.nativead

import app.ads2.AdUnitIdParcel

/** Base of an ad unit's load settings: the unit id, auto refresh, preload and retry count. */
abstract class AdConfigBase(
    @JvmField val adUnitId: AdUnitIdParcel,
    private val autoRefresh: Boolean,
    private val preload: Boolean,
    private val retryCount: Int,
) {
    open fun isPreload(): Boolean = preload

    open fun isAutoRefresh(): Boolean = autoRefresh

    open fun getRetryCount(): Int = retryCount
}
