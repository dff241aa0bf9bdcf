package app.plant.ui2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Full state needed to render the plant care result tabs.
 */
@Parcelize
data class PlantCareResultState(
    val fullNameScientific : String?,
    val thumbnail : String?,
    val tabs: LinkedHashMap<ResultTab, @RawValue Any>,
    val plantId : String
) : Parcelable
