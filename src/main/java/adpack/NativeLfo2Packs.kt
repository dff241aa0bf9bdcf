package adpack

import app.nativead.NativeAdPreloader

// The LFO2 native packs preload.PreloadManager.preloadNativeLfo2 loads, as template 4's showLfo2 loads the same
// rule: the upper floor (the 2FLOOR_2 unit, whose key it checks after the load) and the fallback it loads when that
// key holds no native (the all-price unit).
val PACK_NATIVE_LFO2_UPPER_FLOOR get() = NativeAdPreloader.loadLfo2Floor2()
val PACK_NATIVE_LFO2_2FLOOR get() = NativeAdPreloader.loadLfo2AllPrice()
