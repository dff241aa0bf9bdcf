// Stand-in names: the shrunk build's names for chucker's MainActivity internals that its save dialog's choice
// lambda (SwitchAction kind 2) reaches: i its companion, g and h its private save-as-text and save-as-HAR file
// launchers, and a the launcher's launch(input); handed on to chucker's own MainActivity.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.chuckerteam.chucker.internal.ui

import androidx.activity.result.ActivityResultLauncher

val MainActivity.Companion.i: MainActivity.Companion get() = this

val MainActivity.g: ActivityResultLauncher<String> get() = launcher("saveTextToFile")

val MainActivity.h: ActivityResultLauncher<String> get() = launcher("saveHarToFile")

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

@Suppress("UNCHECKED_CAST")
private fun MainActivity.launcher(name: String): ActivityResultLauncher<String> =
    MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as ActivityResultLauncher<String>
