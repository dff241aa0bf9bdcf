package adconfig

import app.ads2.AdUnitIdParcel

/** A native config of two units (ads.config.AdUnitConfig: the high floor unit, then the all-price one). */
interface MultiUnitNativeConfig {
    val primaryAdUnit: AdUnitIdParcel
    val secondaryAdUnit: AdUnitIdParcel
}
