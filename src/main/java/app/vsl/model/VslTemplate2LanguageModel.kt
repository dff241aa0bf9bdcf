/*
 * Carries a language's name, code and optional flag Int as a LanguageItem that can be passed
 * through a Parcel, with value equality over all three fields.
 */
package app.vsl.model

import android.os.Parcel
import android.os.Parcelable
import model.LanguageItem
import parcelables.IndexedCreator as ParcelableCreator

class VslTemplate2LanguageModel(val languageName: String, val flag: Int?, override val languageCode: String) :
    LanguageItem, Parcelable {

    /**
     * The write order is a 0/1 flag marker, the flag only when present, then name, then code. This
     * differs from the constructor order, and the creator must read it the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        }
        parcel.writeString(languageName)
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns exactly languageCode.
     */
    fun code(): String = languageCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VslTemplate2LanguageModel) return false
        // Two null flags count as equal, so models without a flag are compared by name and code
        // alone.
        return flag == other.flag && languageName == other.languageName && languageCode == other.languageCode
    }

    override fun hashCode(): Int {
        // A null flag starts the hash at 0. It then becomes 0 × 31 + name hash, and that result ×
        // 31 + code hash, so equal models hash alike.
        var result = flag?.hashCode() ?: 0
        result = result * 31 + languageName.hashCode()
        return result * 31 + languageCode.hashCode()
    }

    // Field order differs from the constructor's parameter order
    override fun toString(): String =
        "VslTemplate2LanguageModel(flag=$flag, languageName=$languageName, languageCode=$languageCode)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VslTemplate2LanguageModel> = ParcelableCreator(28)
    }
}
