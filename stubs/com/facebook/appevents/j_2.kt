// Stand-in name: the shrunk build's Facebook AppEventsLogger (j_2(context, appId).d(params, name) logs an event);
// com.facebook SDK is not served: plain stand-in that only logs.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class j_2(context: Context?, appId: String?) {
    fun d(params: Bundle?, eventName: String) {
        Log.d("AppEventsLogger", "$eventName $params")
    }
}
