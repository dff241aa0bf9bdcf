/*
 * Times chatbot analytics events through the shared EventTimer. Choosing a feature takes a start
 * mark. Logging that choice reports the elapsed time, resets the tracking flag and starts the
 * send-message timer.
 */
package com.elrino.chatbot.utils

import androidx.annotation.Keep
import analytics.core.Analytics
import analytics.core.EventTimer

@Keep
object VslChatbotUtils {
    fun markEventChooseFeatureStartTime() {
        // The isTracking flag keeps the first start time, so repeated calls before
        // logEventChooseFeature do not move the mark.
        if (EventTimer.instance.isTracking) return
        EventTimer.instance.isTracking = true
        EventTimer.instance.markTime("choose_feature")
    }

    private fun markEventSendMessageStartTime() {
        EventTimer.instance.markTime("send_message")
    }

    fun logEventChooseFeature() {
        val timeToAction = EventTimer.instance.elapsedSince("choose_feature")
        Analytics.track(
            "choose_feature",
            "feature_name" to "chatbot",
            "sdk_version" to "1.0.0",
            "time_to_action" to timeToAction
        )
        // Clearing isTracking lets the next markEventChooseFeatureStartTime record a fresh start.
        EventTimer.instance.isTracking = false
        EventTimer.instance.isRootEvent = true
        markEventSendMessageStartTime()
    }

    fun markEventGenerateResultStartTime() {
        val startTime = EventTimer.instance.startTimes["generate_result"]
        // A missing or zero start time counts as unset, so only the first call records a time and
        // later calls keep the earlier mark.
        if ((startTime ?: 0L) == 0L) {
            EventTimer.instance.markTime("generate_result")
        }
    }
}
