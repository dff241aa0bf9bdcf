package app.main2

/**
 * The url handler the main screen hands to its navigation host (onOpenUrl). It depends on nothing,
 * so the main screen builds it once; the graph's screens open their links themselves, so a url
 * given here changes nothing.
 */
class AddItem(val kind: Int) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
    }
}
