package adstate

import adrequest.RequestParam
import app.ads3.LoadedAd

/** The state of one native slot: nothing asked yet, loading, nothing to show, or showing [Showing.loadedAd]. */
sealed class NativeAdState

data object Initial : NativeAdState()

data object Loading : NativeAdState()

data object NoAd : NativeAdState()

data class Showing(val loadedAd: LoadedAd) : NativeAdState()

/** A request for a new ad (a reload once the last load timed out). */
data object NewRequest : RequestParam()

/** A request for the ad the slot's preloader holds. */
data object CachedRequest : RequestParam()

/** The mediation networks a native layout may be made for. */
typealias Mediation = app.ads3.MediationType
