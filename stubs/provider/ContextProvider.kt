// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): a value made from a context.
// Plain stand-in with the called member.
package provider

import android.content.Context

fun interface ContextProvider {
    fun provide(context: Context): Any?
}
