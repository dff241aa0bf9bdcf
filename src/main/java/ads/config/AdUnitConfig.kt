/*
 * Builds an ad configuration from two ad unit IDs, exposing the high-floor unit as the primary
 * unit and the all-price unit as the secondary unit of MultiUnitNativeConfig. The overrides return
 * the constructor flags unchanged.
 */
package ads.config

import adconfig.MultiUnitNativeConfig
import ads.nativead.AdConfigBase
import app.ads2.AdUnitIdParcel

/**
 * Ad unit configuration holding a high-floor ad unit (also handed to the base config)
 * and an all-price ad unit.
 */
class AdUnitConfig private constructor(
    val highFloorAdUnit: AdUnitIdParcel,
    private val autoRefresh: Boolean,
    private val preload: Boolean,
    private val retryCount: Int,
    val allPriceAdUnit: AdUnitIdParcel,
) : AdConfigBase(
    adUnitId = highFloorAdUnit,
    autoRefresh = autoRefresh,
    preload = preload,
    retryCount = retryCount
), MultiUnitNativeConfig {
    override val primaryAdUnit: AdUnitIdParcel get() = highFloorAdUnit
    override val secondaryAdUnit: AdUnitIdParcel get() = allPriceAdUnit

    /**
     * Wraps each raw string in an AdUnitIdParcel. The high-floor ID comes first and the all-price
     * ID last, so swapping these two arguments swaps the primary and secondary units.
     */
    constructor(
        idAdHighFloor: String,
        autoRefresh: Boolean,
        preload: Boolean,
        retryCount: Int,
        idAdAllPrice: String,
    ) : this(
        AdUnitIdParcel(idAdHighFloor),
        autoRefresh,
        preload,
        retryCount,
        AdUnitIdParcel(idAdAllPrice)
    )

    override fun isPreload(): Boolean = preload

    override fun isAutoRefresh(): Boolean = autoRefresh

    override fun getRetryCount(): Int = retryCount
}
