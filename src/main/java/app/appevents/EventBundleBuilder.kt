/*
 * Builds the Bundle for an app-event request, holding the event name and app id, and adds a JSON
 * array of event payloads only for custom app events. An empty array makes the result null, and so
 * does any throwable, which is first passed to dc.a.a.
 */
package app.appevents

import android.os.Bundle
import com.facebook.appevents.e_2
import com.facebook.internal.v_2
import Mb.b
import org.json.JSONArray

object EventBundleBuilder {

    fun createEventBundle(eventType: CareSourceProvider, applicationId: String, appEvents: List<e_2>): Bundle? {
        if (dc.a.b(EventBundleBuilder::class.java)) {
            return null
        }

        try {
            val eventBundle = Bundle().apply {
                putString("event", eventType.eventName)
                putString("app_id", applicationId)
            }

            if (CareSourceProvider.CUSTOM_APP_EVENTS == eventType) {
                val jsonArray = toJsonArray(applicationId, appEvents)
                // If toJsonArray fails and returns null, the !! throws, and the catch below turns
                // that into a null result.
                if (jsonArray!!.length() == 0) {
                    return null
                }
                eventBundle.putString("custom_events", jsonArray.toString())
            }

            return eventBundle
        } catch (th: Throwable) {
            dc.a.a(EventBundleBuilder::class.java, th)
            return null
        }
    }

    private fun toJsonArray(applicationId: String, appEvents: List<e_2>): JSONArray? {
        if (dc.a.b(this)) {
            return null
        }

        try {
            val jSONArray = JSONArray()
            val eventsToPersist = appEvents.toMutableList()
            // b.b receives a copy, so any change it makes never reaches the caller's list.
            b.b(eventsToPersist)
            val includeImplicitEvents = if (dc.a.b(this)) false else try {
                v_2.k(applicationId, false)?.a ?: false
            } catch (th: Throwable) {
                dc.a.a(this, th)
                false
            }


            for (event in eventsToPersist) {
                // This equals !event.c || includeImplicitEvents, so when the setting is false only
                // events whose c is false are kept.
                if (!event.c || event.c && includeImplicitEvents) {
                    jSONArray.put(event.a_3)
                }
            }
            return jSONArray
        } catch (th: Throwable) {
            dc.a.a(this, th)
            return null
        }
    }
}
