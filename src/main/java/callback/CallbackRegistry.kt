package callback

/**
 * The one hand-off slot the full-screen native screens share: what the screen shown now does when
 * its ad is done (the last screen to set it wins).
 */
object CallbackRegistry {
    var callback: (() -> Unit)? = null
}
