package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.ads.AdRequestParam

/**
 * One creator shared by several parcelable types; kind picks the type. Kind 3 reads an
 * AdRequestParam: the keyword list, then the map as its size followed by key/value pairs. Kind 4 reads
 * a LanguageModel in its writeToParcel order: the flag marker, the flag, the name, the code.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        3 -> {
            val keywords = parcel.createStringArrayList() ?: ArrayList()
            val size = parcel.readInt()
            val keyValue = LinkedHashMap<String?, String?>(size)
            repeat(size) { keyValue[parcel.readString()] = parcel.readString() }
            AdRequestParam(keywords, keyValue)
        }
        4 -> {
            val flag = if (parcel.readInt() == 0) null else parcel.readInt()
            app.language2.LanguageModel(parcel.readString()!!, flag, parcel.readString()!!)
        }
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<AdRequestParam>(size)
        4 -> arrayOfNulls<app.language2.LanguageModel>(size)
        else -> throw IllegalArgumentException("unknown parcelable kind $kind")
    } as Array<T?>
}
