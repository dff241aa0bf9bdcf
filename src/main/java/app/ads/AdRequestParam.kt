/*
 * Sends ad request keywords and ordered key/value pairs through a Parcel, writing the string list
 * first and then the map as a count followed by alternating keys and values.
 */
package app.ads

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class AdRequestParam(
    @JvmField val keyword: ArrayList<String>,
    @JvmField val keyValue: LinkedHashMap<String?, String?>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.keyword)
        // map is written as its size followed by key/value pairs
        dest.writeInt(this.keyValue.size)
        // Pairs go out in the map's insertion order, and null keys or values are passed to
        // writeString unchanged.
        for ((key, value) in this.keyValue) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdRequestParam> = ParcelCreator(3)
    }
}
