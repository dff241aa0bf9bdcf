/*
 * Decides whether subscription events are restricted. The result is false when r_2.g or E_2.B
 * holds, when a dc.a.b check is true, or on any throwable. Otherwise it is true only if
 * AdOptions.resolveService found a service.
 */
package app.appevents

import com.facebook.r_2
import com.facebook.internal.E_2

object SubscriptionEventFilter {

    private val subscriptionEventNames = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    fun isRestricted(): Boolean {
        if (dc.a.b(SubscriptionEventFilter::class.java)) {
            return false
        }

        try {
            return if (r_2.g(r_2.a()) || E_2.B()) {
                false
            } else if (dc.a.b(AdOptions::class.java)) {
                false
            } else {
                // The service lookup result is cached after the first check.
                try {
                    if (AdOptions.serviceAvailable == null) {
                        // The cache is written once, so later calls skip resolveService even if
                        // that service appears or goes away.
                        AdOptions.serviceAvailable = AdOptions.resolveService(r_2.a()) != null
                    }
                    AdOptions.serviceAvailable ?: false
                } catch (t: Throwable) {
                    dc.a.a(AdOptions::class.java, t)
                    false
                }
            }
        } catch (t: Throwable) {
            dc.a.a(SubscriptionEventFilter::class.java, t);
            return false
        }
    }
}
