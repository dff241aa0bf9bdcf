/*
 * Holds one PickPhotoNativeAdsConfig as a read-only property.
 */
package app.ui3

import app.photopicker.config.PickPhotoNativeAdsConfig

class ConfigHolder(val config: PickPhotoNativeAdsConfig)
