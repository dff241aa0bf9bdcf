/*
 * Runs a watchdog thread that samples the main thread's stack every mTicker milliseconds. It
 * counts how long the same top-of-stack method stays there. When that time passes TIME_OUT for a
 * method that is not excluded, processANR runs once for that method. processANR logs the trace,
 * records it in Crashlytics when an instance was given, and then acts according to appAction. Only
 * the run loop writes mPreviousMethod, mDuration and mReported, and processANR reads mDuration for
 * its message.
 */
package com.ixlaro.easyanr.helpers

import com.ixlaro.easyanr.models.RestartApp
import com.ixlaro.easyanr.models.ShowStackTrace
import com.ixlaro.easyanr.models.ThrowException
import anr.ANRStackTraceConfig as ANRBuilder
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlaro.easyanr.ANRDetailActivity
import com.ixlaro.easyanr.models.AppAction
import kotlin.system.exitProcess

@Keep
class ANRStackTrace(builder: ANRBuilder) : Thread() {
    companion object {
        private const val TAG = "SampleDetectANR"
    }

    /**
     * Top method of the previous sample; a different name resets mDuration to 0.
     */
    private var mPreviousMethod = ""
    /**
     * Milliseconds the current top method has stayed on top, increased by mTicker on each repeated
     * sample.
     */
    private var mDuration: Long = 0
    /**
     * Last method reported, so a method that stays stuck produces only one report.
     */
    private var mReported = ""
    private var mContext: Context
    private var mTicker: Long
    /**
     * The default is replaced by builder.delayTime in init.
     */
    private var TIME_OUT: Long = 5000
    private var appAction: AppAction?
    private var listMethodsExcluded: List<String> = mutableListOf("nativePollOnce")
    private var isDebugVariant = false
    private var mFirebaseCrashlytics: FirebaseCrashlytics? = null

    init {
        TIME_OUT = builder.delayTime
        mFirebaseCrashlytics = builder.crashlytics
        mContext = builder.context
        mTicker = 100
        appAction = null
        isDebugVariant = false
    }

    /**
     * Joins each frame's text with a newline and writes it as a single Info log entry. A null
     * frame prints as "null".
     */
    private fun logStackTrace(tag: String?, stackTrace: Array<StackTraceElement?>) {
        var log: String? = ""
        for (stackTraceElement in stackTrace) {
            log += stackTraceElement.toString() + '\n'
        }
        Log.i(tag, log!!)
    }

    private fun throwException(msg: String?, stackTrace: Array<StackTraceElement?>) {
        throw ANRException(msg, stackTrace)
    }


    fun processANR(stackTrace: Array<StackTraceElement?>) {
        // With an empty stack the method name prints as "null".
        val msg =
            "Method: " + stackTrace.firstOrNull()?.methodName + " is blocking main thread for at least " + mDuration + " ms"
        Log.i(TAG, "processANR: $msg")
        mFirebaseCrashlytics?.recordException(ANRException(msg, stackTrace))

        logStackTrace(TAG, stackTrace)
        when (appAction) {
            ShowStackTrace -> {
                // Outside debug builds, ShowStackTrace does nothing beyond the logging and
                // recording above.
                if (isDebugVariant) {
                    val log: String? = GlobalHelper.getLog(stackTrace)
                    val intent = Intent(mContext, ANRDetailActivity::class.java)
                    intent.putExtra("STACK_TRACE_EXTRA", log)
                    mContext.startActivity(intent)
                    exitProcess(0)
                }
            }

            RestartApp -> {
                GlobalHelper.restartApp(mContext)
            }

            ThrowException -> {
                // The exception propagates out of run, which ends this watchdog thread.
                throwException(msg, stackTrace)
            }

            else -> {}
        }
    }

    override fun run() {
        while (!isInterrupted) {
            // Read from this background thread; element 0 is the frame the main thread is running
            // right now.
            val mStackTrace = Looper.getMainLooper().thread.stackTrace
            val methodName = mStackTrace.firstOrNull()?.methodName ?: ""
            if (methodName != mPreviousMethod) {
                mPreviousMethod = methodName
                mDuration = 0
            } else {
                // Example: with mTicker 100 and TIME_OUT 5000, the same method must appear in 52
                // samples in a row before mDuration reaches 5100 and exceeds the limit.
                mDuration += mTicker
            }

            try {
                sleep(mTicker)
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
                // sleep clears the interrupt flag; restore it so the loop can stop
                if (e is InterruptedException) interrupt()
            }

            if (mDuration > TIME_OUT && !listMethodsExcluded.contains(methodName)) {
                // Another stall is reported only after a different method has been reported or has
                // stalled.
                if (mReported != mPreviousMethod) {
                    mReported = mPreviousMethod
                    processANR(mStackTrace)
                }
            }
        }
    }
}
