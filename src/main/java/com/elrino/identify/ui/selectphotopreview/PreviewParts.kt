package com.elrino.identify.ui.selectphotopreview

import android.app.Activity
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import config.VslIdentifyConfig
import dialog.NoInternetDialog

/**
 * Members of the preview that its helpers (click handler, scan-state observer, no-internet
 * handler) use under other names: the no-internet sheet is its bottom sheet, identifying is
 * saving the crop (then scanning it), the image-source prompt after a lost connection is the
 * no-internet sheet.
 */
var SelectPhotoPreview.bottomSheet: NoInternetDialog?
    get() = noInternetDialog
    set(value) {
        noInternetDialog = value
    }

val SelectPhotoPreview.serviceType: IdentifyServiceType?
    get() = lazyServiceType.value as IdentifyServiceType?

fun SelectPhotoPreview.startIdentify(waitForScanning: Boolean) = saveImage(waitForScanning)

/** After the free-limit offer is accepted: identify the crop (a saved one is reused). */
fun SelectPhotoPreview.getPlantInformation() = saveImage(true)

fun SelectPhotoPreview.showNoInternet() = showNoInternetDialog()

fun SelectPhotoPreview.showImageSourcePicker() = showNoInternetDialog()

val SelectPhotoPreview.lazyStore: Lazy<FreeGenerationStore>
    get() = lazyOf(FreeGenerationStore)

/**
 * The free identifications of the preview ("count_ulidentify_gen_free_times" in the identify
 * preferences). The offer for more (a rewarded generation) belongs to the rewarded-ad gate, which
 * is not in this build, so [history] never asks for it and [onGenerateSuccess] shows nothing.
 */
object FreeGenerationStore {
    const val FREE_GENERATIONS = 3

    val prefs get() = VslIdentifyConfig.sdkIdentifyModule?.preferences
        ?: error("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")

    fun usedFreeTimes(): Int = prefs.value.sharePref.getInt("count_ulidentify_gen_free_times", 0)
    fun maxFreeTimes(): Int = FREE_GENERATIONS
    fun usedCount(): Int = usedFreeTimes()
    fun freeLimit(): Int = maxFreeTimes()
    fun history(): List<Boolean> = listOf(false)
    fun onGenerateSuccess(activity: Activity) {}
}

/** The UI config's parts under the preview's names. */
val app.config3.UiConfigModel.previewIcons: app.config3.ImagePreviewConfigModel get() = imagePreviewConfigModel
val app.config3.UiConfigModel.fonts: app.config3.FontsConfigModel get() = fontsConfigModel
