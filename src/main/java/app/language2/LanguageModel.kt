/*
 * Holds one language as a display name, an optional flag number and a code, with value equality
 * over all three fields and a Parcel form so it can pass between Android components.
 */
package app.language2

import android.os.Parcel
import android.os.Parcelable
import app.work.worker.StringBuilders
import parcels.ParcelCreator

class LanguageModel(
    @JvmField val languageName: String,
    @JvmField val flag: Int?,
    @JvmField val languageCode: String
) : LanguageItem {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanguageModel) {
            return false
        }
        return flag == other.flag && languageName == other.languageName && languageCode == other.languageCode
    }

    /**
     * Mixes in the same three fields that equals compares, with a null flag counted as 0.
     */
    override fun hashCode(): Int {
        return languageCode.hashCode() + com.google.android.gms.internal.measurement.a.f((if (flag == null) 0 else flag.hashCode()) * 31, 31, languageName)
    }

    override fun code(): String {
        return languageCode
    }

    override fun toString(): String {
        val sb = StringBuilder("VslFOLanguageModel(flag=")
        sb.append(flag)
        sb.append(", languageName=")
        sb.append(languageName)
        sb.append(", languageCode=")
        return StringBuilders.finish(sb, languageCode, ')')
    }

    /**
     * A Parcel is read back in write order, so a reader must take the 0/1 presence marker, then
     * the flag only when the marker is 1, then the name and then the code; a null flag writes just
     * the 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val num = flag
        if (num == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(num)
        }
        dest.writeString(languageName)
        dest.writeString(languageCode)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = ParcelCreator<LanguageModel>(4) as Parcelable.Creator<LanguageModel>
    }
}
