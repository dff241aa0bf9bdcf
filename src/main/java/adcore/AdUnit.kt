package adcore

/** One ad unit a native strategy loads from. */
class AdUnit(val adUnitId: String)
