/*
 * Holds the plant detail screen's UI state: the screen type, whether the add-to-garden button and
 * chatbot are shown, the native ad config, the add-to-garden type, the source and the identify SDK
 * version. It is Parcelable, so the collector can save it in the SavedStateHandle.
 */
package app.plantdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.x_2

data class PlantDetailUiState(
    val type: String,
    val isShowButtonAddToGarden: Boolean,
    val isShowChatBotFeature: Boolean,
    val nativeConfig: NativePlantDetailConfig,
    val plantDetailTypeAddToGarden: String,
    val source: String,
    val stringVersionSdkIdentify: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(if (isShowButtonAddToGarden) 1 else 0)
        dest.writeInt(if (isShowChatBotFeature) 1 else 0)
        // The nested config is written inline rather than as a tagged Parcelable, so the reader
        // must read its six fields at this point.
        nativeConfig.writeToParcel(dest, flags)
        dest.writeString(plantDetailTypeAddToGarden)
        dest.writeString(source)
        dest.writeString(stringVersionSdkIdentify)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlantDetailUiState> =
            x_2(29) as Parcelable.Creator<PlantDetailUiState>
    }
}
