/*
 * Bundles the detail data with two boolean display flags and three strings; Parcelize generates
 * its Parcel writing and reading.
 */
package app.plant.detail2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlantDetailDataContainerModel(
    val plantDetailData: PlantDataState?,
    val isShowButtonAddToGarden: Boolean,
    val source: String,
    val isShowChatBotFeature: Boolean,
    val plantDetailTypeAddToGarden: String,
    val stringVersionSdkIdentify: String
) : Parcelable
