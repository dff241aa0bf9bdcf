/*
 * Keeps two lists of elements typed Any, one for the camera path and one for the photo path.
 */
package app.config3

data class AdsConfigModel(
    val listAdsRewardCamera: List<Any>,
    val listAdsRewardPhoto: List<Any>,
){
    override fun toString(): String =
        "VslAdsConfigModel(listAdsRewardCamera=$listAdsRewardCamera, listAdsRewardPhoto=$listAdsRewardPhoto)"
}
