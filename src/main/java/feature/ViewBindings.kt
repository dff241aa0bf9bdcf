package feature

/** Process-wide flags of the plant feature. */
object ViewBindings {
    /** Set once the feature version has been logged (by the first GardenViewModel). */
    @JvmField
    var versionLogged: Boolean = false
}
