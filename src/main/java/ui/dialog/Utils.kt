/*
 * Small helpers for arithmetic, hashing, parcel reading, string building, maps and logging, each a
 * thin wrapper around one or two calls.
 */
package ui.dialog

import B1.h_2
import Q0.*
import Q0.q_2
import h0.c_2
import j1.t_2
import app.billing.paywall.PaywallUtils
import registry.ClassEntry

import android.os.Parcel
import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.Space

import java.util.Collections
import java.util.Locale

import kotlin.jvm.internal.Intrinsics

/**
 * Rescales relative to start and then shifts; for example, value 5, start 1, fraction 2 and offset
 * 3 give 11.
 */
fun lerp(value: Float, start: Float, fraction: Float, offset: Float): Float = (value - start) * fraction + offset

/**
 * Adds the value's hash to the accumulator and multiplies. The Int overload takes value first, the
 * others last. For example, value 7, acc 3 and multiplier 31 give 310; a true Boolean hashes to
 * 1231.
 */
fun hashCombine(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

fun hashCombine(acc: Int, multiplier: Int, value: Long): Int = (value.hashCode() + acc) * multiplier

fun hashCombine(acc: Int, multiplier: Int, value: List<*>): Int = (value.hashCode() + acc) * multiplier

fun hashCombine(acc: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + acc) * multiplier

/**
 * Appends one item read from the parcel's current position and returns the advanced loop index.
 */
fun <T> readIntoList(creator: Parcelable.Creator<T>, parcel: Parcel, list: ArrayList<T>, index: Int, step: Int): Int {
    list.add(creator.createFromParcel(parcel))
    return index + step
}

fun concatLong(text: String, value: Long, text2: String): String {
    return StringBuilder(text).append(value).append(text2).toString()
}

/**
 * Returns the builder's whole content after the append, and the builder keeps that content.
 */
fun StringBuilder.appendAndBuild(value: Float, ch: Char): String {
    append(value)
    append(ch)
    return toString()
}

fun StringBuilder.appendAndBuild(value: Boolean, ch: Char): String {
    append(value)
    append(ch)
    return toString()
}

// The messages are those reported when the locale or the result is null
fun lowercaseChecked(locale: Locale?, localeMessage: String, text: String, targetLocale: Locale, resultMessage: String): String {
    Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
    val result = text.lowercase(targetLocale)
    Intrinsics.checkNotNullExpressionValue(result, resultMessage)
    return result
}

fun newClassMap(clazz: Class<*>, entry: ClassEntry): HashMap<Class<*>, ClassEntry> {
    val map = HashMap<Class<*>, ClassEntry>()
    map.put(clazz, entry)
    return map
}

fun <K : Any?, V : Any?> HashMap<K, V>.unmodifiableCopy(): Map<K, V> {
    // Copying first means later changes to the receiver do not show through the returned read-only
    // view.
    val copy = HashMap<K, V>(this)
    return Collections.unmodifiableMap(copy)
}

fun addSpacer(width: Int, height: Int, weight: Float, container: sg.bigo.ads.ad.interstitial.e.b.a, spacer: Space) {
    val params = LinearLayout.LayoutParams(width, height, weight)
    container.addView(spacer, params)
}

fun checkNonNegative(w: Int, h: Int, left: Int, num: Int, num2: Int) {
    PaywallUtils.packSizeToLong(w)
    PaywallUtils.packSizeToLong(h)
    PaywallUtils.packSizeToLong(left)
    PaywallUtils.packSizeToLong(num)
    PaywallUtils.packSizeToLong(num2)
}

/**
 * The message is prefix followed by value, so a null value appears as the text null.
 */
fun logMessage(level: Int, category: Int, value: String?, prefix: String, tag: String) {
    sg.bigo.ads.common.t.a.a(level, category, tag, prefix + value)
}

fun startAndBind(key: Int, target: q_2, index: Int, value: h_2) {
    target.a0(key)
    target.b(index, value)
}

fun appendFormatted(value: Long, suffix: String, builder: StringBuilder) {
    builder.append(t_2.i(value) as Any?)
    builder.append(suffix)
}

fun c_2.editor(value: Long) {
    s().j()
    H(value)
}

/**
 * For example, 3, "x", 4 and "px" append "3x4px".
 */
fun StringBuilder.appendSegments(first: Int, separator: String, second: Int, suffix: String) {
    append(first)
    append(separator)
    append(second)
    append(suffix)
}

/**
 * Logs the builder's full content after the append, not only the new text.
 */
fun StringBuilder.appendAndLog(text: String, level: Int, category: Int, tag: String) {
    append(text)
    sg.bigo.ads.common.t.a.a(level, category, tag, toString())
}

fun StringBuilder.appendStrings(first: String, second: String, third: String, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}
