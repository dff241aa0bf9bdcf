// Stand-in name: the shrunk build's reach into kotlinx-coroutines-android's HandlerContext from its delayed
// resume's cancellation lambda (CaseDispatchFunction1 kind 10): the context's private handler, read from the
// served library's field.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package kotlinx.coroutines.android

import android.os.Handler

object HandlerContextNames {
    fun handler(context: HandlerContext): Handler =
        HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(context) as Handler
}
