package parcelables

import android.os.Parcel
import android.os.Parcelable
import app.ads2.AdUnitIdParcel
import app.vsl.model.VslTemplate2AnswerModel
import app.vsl.model.VslTemplate2LanguageModel

/**
 * One creator shared by several parcelable types; kind picks the type. Kind 15 reads an
 * AdUnitIdParcel (its one string, in writeToParcel order).
 */
class IndexedCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        15 -> AdUnitIdParcel(parcel.readString()!!)
        // Kinds 27/28: read in the writeToParcel order (a 0/1 marker before each nullable int).
        27 -> VslTemplate2AnswerModel(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0)
        28 -> {
            val flag = if (parcel.readInt() == 0) null else parcel.readInt()
            VslTemplate2LanguageModel(parcel.readString()!!, flag, parcel.readString()!!)
        }
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        15 -> arrayOfNulls<AdUnitIdParcel>(size)
        27 -> arrayOfNulls<VslTemplate2AnswerModel>(size)
        28 -> arrayOfNulls<VslTemplate2LanguageModel>(size)
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as Array<T?>
}
