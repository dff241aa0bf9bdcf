package ads.request

import adstate.CachedRequest
import adstate.NewRequest

/** Why a native slot asks for an ad: by default a new ad; a page on show takes its preloaded one. */
object AdRequestType {
    val DEFAULT = NewRequest
    val ON_SHOW = CachedRequest
}
