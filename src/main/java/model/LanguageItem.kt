package model

import android.os.Parcelable

/**
 * A language the first-open language screen lists: its code (e.g. "en-US") is what the screen
 * saves; selection compares items by [key].
 */
interface LanguageItem : Parcelable {
    val languageCode: String

    fun key(): String = languageCode
}
