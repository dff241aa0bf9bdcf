// Stand-in name: the shrunk build's Int.dp, handed on to Compose's Dp (a Dp is its Float value when compiled);
// h is Room's StringUtil.appendPlaceholders; j is Modifier.clickable; a is Offset(x, y); f and u put and read an app-event parameter
// (the Facebook SDK's OperationalData helpers: the value goes into the bundle, made when there is none).
package com.facebook.appevents

import androidx.compose.foundation.clickable

object g_2 {
    @JvmStatic fun D(value: Int): Float = value.toFloat()
    @JvmStatic fun D(value: Number): Float = value.toFloat()

    /** Compose's Offset(x, y). */
    @JvmStatic fun a(x: Float, y: Float): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)

    /** Room's StringUtil.appendPlaceholders: count comma-separated "?" (argument order as called). */
    @JvmStatic fun h(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)

    /** Modifier.clickable(onClick) with its defaults (the categories screen's card). */
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
        modifier.clickable(onClick = onClick)

    /** Puts [value] under [key] in the event's parameters; gives the parameters (a new bundle when there was none). */
    @JvmStatic fun f(key: String, value: String, bundle: android.os.Bundle?, operationalData: o_2?): Pair<android.os.Bundle?, o_2?> {
        val params = bundle ?: android.os.Bundle()
        params.putString(key, value)
        return Pair(params, operationalData)
    }

    /** The event parameter [key], or null. */
    @JvmStatic fun u(key: String, bundle: android.os.Bundle?, operationalData: o_2?): Any? = bundle?.get(key)

    /** The Mintegral adapter's error of [code] with [message] (its MintegralConstants.createAdapterError). */
    @JvmStatic fun n(code: Int, message: String): com.google.android.gms.ads.AdError =
        com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.mintegral")
}
