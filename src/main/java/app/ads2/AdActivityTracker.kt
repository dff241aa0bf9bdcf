/*
 * Feeds activity lifecycle events into ad-related handling, with the behaviour chosen by kind.
 * With kind 0, every activity's resume and pause are passed to the Adjust SDK. With any other
 * kind, only the destruction of a Google Mobile Ads AdActivity is handled: it is logged and the
 * shared DismissListeners collection is checked. Every other callback does nothing for either
 * kind.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.google.android.gms.ads.AdActivity

import support.ListenerCasts

import tracker.DismissListeners

/**
 * kind is fixed at construction, so one instance handles one role; register a separate instance
 * for each role.
 */
class AdActivityTracker(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    private fun onActivityCreatedUnused(activity: Activity, bundle: Bundle?) {}
    private fun onActivitySaveUnused(activity: Activity, bundle: Bundle?) {}
    private fun onActivityStartedUnused(activity: Activity) {}
    private fun onActivityStoppedUnused(activity: Activity) {}
    private fun onActivityDestroyedUnused(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            // Resume and pause are forwarded for every activity, so Adjust sees one
            // onResume/onPause pair per foreground switch between activities.
            0 -> Adjust.onResume()
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> Adjust.onPause()
            else -> {}
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {}
            else -> {
                // Only ad activities are handled here; the destruction of any other activity is
                // ignored.
                if (activity is AdActivity) {
                    Log.d(
                        "AdmobTrackerDismissAdFullScreenManager",
                        "onActivityDestroyed:" + activity.javaClass.simpleName
                    )
                    // DismissListeners.listeners is shared static state, so what happens here
                    // depends on what other code registered before the ad closed.
                    val iterator = DismissListeners.listeners.iterator()
                    // A registered listener cannot be handled here and ends in an exception.
                    if (iterator.hasNext()) {
                        ListenerCasts.requireListener(iterator.next())
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
