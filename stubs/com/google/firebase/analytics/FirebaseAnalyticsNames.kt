// Stand-in names: the shrunk build's FirebaseAnalytics.a(params, name), handed on to the real logEvent(name, params).
package com.google.firebase.analytics

import android.os.Bundle

fun FirebaseAnalytics.a(params: Bundle?, name: String) = logEvent(name, params)
