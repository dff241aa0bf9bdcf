/*
 * Acts as a no-argument function whose behaviour is fixed by the kind given at construction, so
 * one class can serve as several activity callbacks. Kind 0 builds and returns a PermissionHelper.
 * Kind 1 syncs the chosen language, 2 shows a ConfigProvider, 3 opens login, and any other value
 * shares a fixed text; these branches return Unit.
 */
package app.main2

import android.content.Intent
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import app.ui5.ConfigProvider
import app.helpers.AppHelpers
import config.VslIdentifyConfig as SdkIdentify
import app.ui3.PermissionHelper

class AppShutdown(
    val activity: MainActivity,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return PermissionHelper(activity)
            1 -> {
                val viewModel = activity.viewModel
                val languageCode = viewModel.settingConfig.languageSetting.languageFlow.value
                // The flow's current value is read once and copied, so later language changes are
                // not followed by this call.
                viewModel.localeManager.languagePreferences.languageCode = languageCode
                // The identify SDK keeps its own copy of the selected language
                val sharePref = SdkIdentify.sdkIdentifyModule.sdkPreferences.value.sharePref
                val editor = sharePref.edit()
                editor.putString("language_code", languageCode)
                // apply writes asynchronously, so the stored code may not be on disk yet when
                // invoke returns.
                editor.apply()
            }
            2 -> AppHelpers.show(activity, ConfigProvider(6))
            3 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("KEY_OPEN_LOGIN_FROM_SETTING", "FROM_SETTING")
                activity.startActivity(intent)
            }
            else -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=plantcare.plantidentifier.plantid.plantdiseaseidentifier"
                    )
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, "Share to")
                activity.startActivity(shareIntent)
            }
        }
        return Unit
    }
}
