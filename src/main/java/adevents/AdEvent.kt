package adevents

/**
 * A banner event for its listener (the kinds of the class-merged app.ads.LambdaDispatcher, which
 * stays out): 26 clicked (onClosed, the app's click hook), 27 impression (onShown), 28 closed
 * (onOpened), any other (29) loaded (onClicked, the app's load hook).
 */
class AdEvent(val kind: Int) : (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? {
        val callback = listener as AdEventListener
        when (kind) {
            26 -> callback.onClosed()
            27 -> callback.onShown()
            28 -> callback.onOpened()
            else -> callback.onClicked()
        }
        return Unit
    }
}
