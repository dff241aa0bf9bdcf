/*
 * Wraps a click action so that index 17 logs a chatbot back_click analytics event before running
 * it, while any other index runs the action alone.
 */
package app.home

import analytics.core.Analytics

class ClickWrapper(private val index: Int, private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        when (index) {
            17 -> {
               Analytics.track("back_click",
                    "feature_name" to "chatbot",
                    "sdk_version" to "1.0.0",
                    "screen" to "chatbot")
                action()
            }

            else -> action()
        }
    }
}
