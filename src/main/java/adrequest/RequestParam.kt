package adrequest

/** What a native slot is asked for: a new ad (adstate.NewRequest) or the one its preloader holds (adstate.CachedRequest). */
abstract class RequestParam
