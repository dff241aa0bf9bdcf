/*
 * Gathers the UI settings into one value: the picker, the ads lists, five dialogs that share the
 * DialogConfigModel shape, one button style applied across them, and values of types AdOptions,
 * AppShutdown and AdSessionRecord.
 */
package app.config3

data class UiConfigModel(
    val fontsConfigModel: AdOptions,
    val pickPhotoConfigModel: PickPhotoConfigModel,
    val adsConfigModel: AdsConfigModel,
    val cameraConfigModel: AppShutdown,
    val rewardDialogConfig: DialogConfigModel,
    val loadingDialogConfig: DialogConfigModel,
    val unableErrorDialogConfig: DialogConfigModel,
    val serverErrorDialogConfig: DialogConfigModel,
    val noInternetDialogConfig: DialogConfigModel,
    val dialogButtonConfig: DialogButtonConfigModel,
    val imagePreviewConfigModel: AdSessionRecord,
){
    /**
     * The shown nested models print through their own toString overrides, so each child's label
     * appears inside this output. Keep this list in step with the constructor.
     */
    override fun toString(): String =
        "VslUiConfigModel(fontsConfigModel=$fontsConfigModel, pickPhotoConfigModel=$pickPhotoConfigModel" +
            ", adsConfigModel=$adsConfigModel, cameraConfigModel=$cameraConfigModel" +
            ", rewardDialogConfig=$rewardDialogConfig, loadingDialogConfig=$loadingDialogConfig" +
            ", unableErrorDialogConfig=$unableErrorDialogConfig, serverErrorDialogConfig=$serverErrorDialogConfig" +
            ", noInternetDialogConfig=$noInternetDialogConfig, dialogButtonConfig=$dialogButtonConfig" +
            ", imagePreviewConfigModel=$imagePreviewConfigModel)"
}
