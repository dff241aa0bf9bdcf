// Stands in for the shrunk member names of com.google.firebase.analytics.FirebaseAnalytics (Kotlin callers: import com.google.firebase.analytics.*).
package com.google.firebase.analytics

import android.os.Bundle

/** a(params, name) -> logEvent(name, params). */
fun FirebaseAnalytics.a(params: Bundle?, name: String) = logEvent(name, params)
