package config

import android.app.Application
import app.config3.ActionConfigModel
import app.config3.AdsConfigModel
import app.config3.CameraConfigModel
import app.config3.DialogButtonConfigModel
import app.config3.DialogConfigModel
import app.config3.FontsConfigModel
import app.config3.ImagePreviewConfigModel
import app.config3.PickPhotoConfigModel
import app.config3.UiConfigModel
import com.elrino.identify.R

/**
 * The identify feature's configuration holder, filled once by [init] when the app starts. Readers
 * fail with "... is not initialized. Call VslIdentifyConfig.init() first." while a part is null.
 * [configUi] holds the screens' icons and dialog looks, [vslActionConfigModel] what the app does
 * at the feature's exits (result, back home, loading shown); the app passes its own actions, by
 * default [app.identify.IdentifyActions.config].
 */
object VslIdentifyConfig {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var sdkIdentifyModule: SdkIdentifyModule? = null
        private set

    @JvmStatic
    var configUi: UiConfigModel? = null
        private set

    @JvmStatic
    var vslActionConfigModel: ActionConfigModel? = null
        private set

    @JvmStatic
    fun init(
        application: Application,
        configUi: UiConfigModel = defaultUi(),
        actionConfig: ActionConfigModel = app.identify.IdentifyActions.config(),
    ) {
        // A module made for another application (an earlier process) would keep that one's preferences.
        if (sdkIdentifyModule == null || this.application !== application) {
            sdkIdentifyModule = SdkIdentifyModule(application)
        }
        this.application = application
        this.configUi = configUi
        this.vslActionConfigModel = actionConfig
    }

    /** The app's looks of the identify screens (placeholder icons, the layouts' fonts). */
    fun defaultUi(): UiConfigModel {
        val dialog = DialogConfigModel(R.drawable.identify_ic_dialog_loading, null, null, null)
        return UiConfigModel(
            fontsConfigModel = FontsConfigModel(),
            pickPhotoConfigModel = PickPhotoConfigModel(
                R.drawable.identify_ic_frame, R.drawable.identify_ic_frame, R.drawable.identify_ic_close, null, null,
            ),
            adsConfigModel = AdsConfigModel(emptyList(), emptyList()),
            cameraConfigModel = CameraConfigModel(
                iconClose = R.drawable.identify_ic_close,
                iconFrame = R.drawable.identify_ic_frame,
                iconCapture = R.drawable.identify_ic_capture,
                iconHint = R.drawable.identify_ic_hint,
                iconOption = R.drawable.identify_ic_option,
                iconSelectFromGallery = R.drawable.identify_ic_gallery,
            ),
            rewardDialogConfig = dialog,
            loadingDialogConfig = dialog,
            unableErrorDialogConfig = dialog,
            serverErrorDialogConfig = dialog,
            noInternetDialogConfig = DialogConfigModel(R.drawable.identify_ic_no_internet, null, null, null),
            dialogButtonConfig = DialogButtonConfigModel(R.drawable.identify_ic_close, null, null, null, null),
            imagePreviewConfigModel = ImagePreviewConfigModel(
                R.drawable.identify_ic_back, R.drawable.identify_ic_repick, R.drawable.identify_ic_identify,
                R.drawable.identify_bg_main_action,
            ),
        )
    }
}

/** The UI config under the name the dialogs read it by. */
object UiConfigHolder {
    val configUi: UiConfigModel? get() = VslIdentifyConfig.configUi
}

/** The action config under the name the preview's scan-state observer checks it by. */
object Preconditions {
    val actionConfigModel: ActionConfigModel? get() = VslIdentifyConfig.vslActionConfigModel
}
