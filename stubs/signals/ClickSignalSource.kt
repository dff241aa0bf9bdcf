// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): the click signals of an ad
// view. Plain stand-in with the called member.
package signals

fun interface ClickSignalSource {
    fun getClickSignals(query: String): Any?
}
