package app.language2

import android.os.Parcelable

/** A language of the template-1 language list (LanguageModel): its code is what the screen saves. */
interface LanguageItem : Parcelable {
    fun code(): String
}
