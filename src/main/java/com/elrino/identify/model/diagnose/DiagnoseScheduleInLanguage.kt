/*
 * Groups schedule lists by language code and packs them into one Parcel. writeToParcel emits seven
 * size-prefixed blocks in the fixed order ar, en, es, fr, hi, pa, pt. Each element is flattened by
 * DiagnoseSchedule's own writer. The companion reads the blocks back in that same order, so both
 * sides must change together if a language is added or moved.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property holds non-null schedules; an empty list is allowed and takes only its size int in
 * the Parcel.
 */
data class DiagnoseScheduleInLanguage(
    val ar: List<DiagnoseSchedule>,
    val en: List<DiagnoseSchedule>,
    val es: List<DiagnoseSchedule>,
    val fr: List<DiagnoseSchedule>,
    val hi: List<DiagnoseSchedule>,
    val pa: List<DiagnoseSchedule>,
    val pt: List<DiagnoseSchedule>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Elements are written inline with no class name or null marker, which is why the reader must
     * call DiagnoseSchedule.CREATOR directly for each one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For ar holding two schedules and en empty, the parcel starts 2, first schedule, second
        // schedule, 0, then the es size.
        dest.writeInt(ar.size)
        ar.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(en.size)
        en.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(es.size)
        es.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(fr.size)
        fr.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(hi.size)
        hi.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(pa.size)
        pa.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(pt.size)
        pt.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseScheduleInLanguage> {
        /**
         * Each schedule read consumes exactly the values its writer emitted, so the next size read
         * lands on the correct int.
         */
        override fun createFromParcel(parcel: Parcel): DiagnoseScheduleInLanguage {
            // Each list is stored as its size followed by its elements
            val arSize = parcel.readInt()
            // A count of 0 gives an empty list, and repeat then runs no times.
            val ar = ArrayList<DiagnoseSchedule>(arSize)
            repeat(arSize) { ar.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val enSize = parcel.readInt()
            val en = ArrayList<DiagnoseSchedule>(enSize)
            repeat(enSize) { en.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val esSize = parcel.readInt()
            val es = ArrayList<DiagnoseSchedule>(esSize)
            repeat(esSize) { es.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val frSize = parcel.readInt()
            val fr = ArrayList<DiagnoseSchedule>(frSize)
            repeat(frSize) { fr.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val hiSize = parcel.readInt()
            val hi = ArrayList<DiagnoseSchedule>(hiSize)
            repeat(hiSize) { hi.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val paSize = parcel.readInt()
            val pa = ArrayList<DiagnoseSchedule>(paSize)
            repeat(paSize) { pa.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            val ptSize = parcel.readInt()
            val pt = ArrayList<DiagnoseSchedule>(ptSize)
            repeat(ptSize) { pt.add(DiagnoseSchedule.CREATOR.createFromParcel(parcel)) }
            return DiagnoseScheduleInLanguage(
                ar = ar,
                en = en,
                es = es,
                fr = fr,
                hi = hi,
                pa = pa,
                pt = pt
            )
        }

        override fun newArray(size: Int): Array<DiagnoseScheduleInLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
