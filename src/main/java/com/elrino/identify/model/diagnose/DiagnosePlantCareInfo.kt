/*
 * Carries one plant's diagnosis and care data between Android components by flattening it into a
 * Parcel. writeToParcel writes the constructor fields in declaration order, and the CREATOR reads
 * them back in that same order, so the two sequences must stay aligned. Each nullable nested
 * object and the nullable toxic flag go out as an int presence marker (0 for null, 1 for present)
 * followed by the value, while plain strings carry no marker. Nested types serialize themselves
 * through their own writeToParcel and CREATOR, so their formats must also match.
 */
package com.elrino.identify.model.diagnose

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except images is nullable. Adding, removing or reordering a constructor parameter
 * means changing the same position in writeToParcel and in createFromParcel.
 */
data class DiagnosePlantCareInfo(
    val _id: String?,
    val avatar: String?,
    val category: String?,
    val cure: DiagnoseSingleTranslated?,
    val description: String?,
    val diagnoseName: DiagnoseTranslatedName?,
    val difficulty: DiagnoseTranslatedDescription?,
    val diseaseReason: DiagnoseSingleTranslated?,
    val family: String?,
    val genus: String?,
    val hardinessZone: DiagnoseTranslatedDescription?,
    val hibernation: DiagnoseTranslatedDescription?,
    val humidity: DiagnoseTranslatedDescription?,
    val id: String?,
    val images: List<String>,
    val lighting: DiagnoseTranslatedDescription?,
    val plantCareSchedule: DiagnoseScheduleInLanguage?,
    val pot: DiagnoseTranslatedDescription?,
    val prune: DiagnoseTranslatedDescription?,
    val repot: DiagnoseTranslatedDescription?,
    val signal: DiagnoseSingleTranslated?,
    val soil: DiagnoseTranslatedDescription?,
    val speciesCommonName: String?,
    val speciesFullScientificName: String?,
    val speciesScientificName: String?,
    val temperature: DiagnoseTranslatedDescription?,
    val toxic: Boolean?,
    val water: DiagnoseTranslatedDescription?,
) : Parcelable {

    /**
     * The with(parcel) block makes bare writeX calls go to the target parcel. The write order here
     * defines the wire format that createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Strings need no presence marker: Parcel.writeString accepts null and readString returns
        // null for it.
        writeString(_id)
        writeString(avatar)
        writeString(category)
        // Nested-object pattern: a null cure writes the single int 0; a present cure writes 1
        // followed by whatever DiagnoseSingleTranslated.writeToParcel emits. The reader checks
        // that int first and only calls the nested CREATOR when it is nonzero.
        if (cure == null) writeInt(0) else {
            writeInt(1)
            cure.writeToParcel(parcel, flags)
        }
        // description sits between the cure and diagnoseName blocks. It must be read at this same
        // position, after cure's marker and payload.
        writeString(description)
        if (diagnoseName == null) writeInt(0) else {
            writeInt(1)
            diagnoseName.writeToParcel(parcel, flags)
        }
        if (difficulty == null) writeInt(0) else {
            writeInt(1)
            difficulty.writeToParcel(parcel, flags)
        }
        if (diseaseReason == null) writeInt(0) else {
            writeInt(1)
            diseaseReason.writeToParcel(parcel, flags)
        }
        writeString(family)
        writeString(genus)
        if (hardinessZone == null) writeInt(0) else {
            writeInt(1)
            hardinessZone.writeToParcel(parcel, flags)
        }
        if (hibernation == null) writeInt(0) else {
            writeInt(1)
            hibernation.writeToParcel(parcel, flags)
        }
        if (humidity == null) writeInt(0) else {
            writeInt(1)
            humidity.writeToParcel(parcel, flags)
        }
        writeString(id)
        // images is non-null, so a list is always written. The reader's createStringArrayList()!!
        // therefore gets a list back, possibly empty.
        writeStringList(images)
        if (lighting == null) writeInt(0) else {
            writeInt(1)
            lighting.writeToParcel(parcel, flags)
        }
        // plantCareSchedule uses DiagnoseScheduleInLanguage, a different nested type from the
        // translated-description fields around it. Its CREATOR must be the one used at the
        // matching read position.
        if (plantCareSchedule == null) writeInt(0) else {
            writeInt(1)
            plantCareSchedule.writeToParcel(parcel, flags)
        }
        if (pot == null) writeInt(0) else {
            writeInt(1)
            pot.writeToParcel(parcel, flags)
        }
        if (prune == null) writeInt(0) else {
            writeInt(1)
            prune.writeToParcel(parcel, flags)
        }
        if (repot == null) writeInt(0) else {
            writeInt(1)
            repot.writeToParcel(parcel, flags)
        }
        if (signal == null) writeInt(0) else {
            writeInt(1)
            signal.writeToParcel(parcel, flags)
        }
        if (soil == null) writeInt(0) else {
            writeInt(1)
            soil.writeToParcel(parcel, flags)
        }
        // The three species names are written back to back. Swapping any two here or in the reader
        // would silently exchange their values rather than fail.
        writeString(speciesCommonName)
        writeString(speciesFullScientificName)
        writeString(speciesScientificName)
        if (temperature == null) writeInt(0) else {
            writeInt(1)
            temperature.writeToParcel(parcel, flags)
        }
        // A Boolean? takes two ints when present: true becomes 1,1, false becomes 1,0, and null
        // becomes just 0. The reader mirrors this with a nested readInt check.
        if (toxic == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (toxic == true) 1 else 0)
        }
        if (water == null) writeInt(0) else {
            writeInt(1)
            water.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written values are file descriptors or other special objects
     * needing flags.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosePlantCareInfo> = object : Parcelable.Creator<DiagnosePlantCareInfo> {
            // Consumes the parcel strictly in writeToParcel's order, passing values positionally
            // to the constructor. If one read is misaligned, every later read takes the wrong
            // bytes, yielding wrong values or a failing nested CREATOR.
            override fun createFromParcel(parcel: Parcel): DiagnosePlantCareInfo =
                DiagnosePlantCareInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DiagnoseSingleTranslated.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedName.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseSingleTranslated.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseScheduleInLanguage.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseSingleTranslated.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                    if (parcel.readInt() == 0) null else DiagnoseTranslatedDescription.CREATOR.createFromParcel(
                        parcel
                    ),
                )

            // Supplies an array of nulls with the requested length, which the framework fills when
            // unparceling arrays of this type.
            override fun newArray(size: Int): Array<DiagnosePlantCareInfo?> = arrayOfNulls(size)
        }
    }
}
