// Stand-in name: the shrunk build's Facebook AppEventsLogger (j_2(context, appId).d(params, name) logs an event);
// com.facebook SDK is not served: plain stand-in that only logs. Its companion holds the logger's shared state as
// the merged app-event code reads it: g whether activateApp was logged, c() the lock, b()/d the daily-task executor.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class j_2(context: Context?, appId: String?) {
    fun d(params: Bundle?, eventName: String) {
        Log.d("AppEventsLogger", "$eventName $params")
    }

    companion object {
        @JvmStatic var g: Boolean = false
        private val lock = Any()
        @JvmStatic fun c(): Any = lock
        @JvmStatic var d: java.util.concurrent.ScheduledThreadPoolExecutor? = null
        @JvmStatic fun b(): java.util.concurrent.ScheduledThreadPoolExecutor? = d
    }
}
