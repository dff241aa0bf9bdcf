package sdk

import app.config3.ActionConfigModel
import app.config3.UiConfigModel
import config.VslIdentifyConfig

/** VslIdentifyConfig's UI and action configs under the name the preview reads them by. */
object IdentifySdkHolder {
    val configUi: UiConfigModel? get() = VslIdentifyConfig.configUi
    val vslActionConfigModel: ActionConfigModel? get() = VslIdentifyConfig.vslActionConfigModel
    val sdkIdentifyModule: config.SdkIdentifyModule? get() = VslIdentifyConfig.sdkIdentifyModule
}
