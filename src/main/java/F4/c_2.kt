package F4

import app.ads.GardenNativeAdData

/** The shrunk build's name of a loaded native ad as the screens hold it. */
typealias c_2 = GardenNativeAdData

