package app.wrapper

import android.app.Activity

/**
 * The open tools screen as VslCallBackController hands it to the screen's callbacks: they start what a tap
 * opens from it and close it. kind is the lambda's case number in the shrunk build.
 */
class ActivityWrapper(val activity: Activity, @Suppress("unused") private val kind: Int)
