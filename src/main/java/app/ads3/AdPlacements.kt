package app.ads3

/** Request kinds a native slot is asked with; the first-open screens ask for a new ad. */
object AdPlacements {
    const val DEFAULT = "NewRequest"
}
