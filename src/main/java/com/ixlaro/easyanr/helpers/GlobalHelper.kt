package com.ixlaro.easyanr.helpers

import android.content.Context
import android.content.Intent
import kotlin.system.exitProcess

object GlobalHelper {
    /** One stack frame a line. */
    @JvmStatic
    fun getLog(stackTrace: Array<StackTraceElement?>): String =
        stackTrace.joinToString("") { it.toString() + '\n' }

    /** Starts the launcher activity in a new task and ends this process. */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        exitProcess(0)
    }
}
