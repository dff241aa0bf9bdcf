/*
 * Turns an integer kind into a no-argument click action that starts an activity when invoked. Kind
 * 0 opens the store subscriptions page with ACTION_VIEW, and kind 1 opens VslBillingActivity.
 * Kinds 2 to 5 start the identify flow with a fixed service type. Any other value starts the first
 * identify feature that is enabled in the module's preferences. With a null activity, kinds 0 and
 * 1 and the fallback do nothing, while kinds 2 to 5 pass the null on to
 * navigateToIdentifyActivity.
 */
package app.navigation

import ads.AppResumeManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import identify.navigateToIdentifyActivity
import config.VslIdentifyConfig

class NavClickHandler(
    private val activity: Activity?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity?.let { act ->
                    AppResumeManager.getInstance().skipNextResume = true
                    act.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://play.google.com/store/account/subscriptions")
                        }
                    )
                }
            }

            1 -> {
                activity?.let { act ->
                    val intent = Intent(act, VslBillingActivity::class.java)
                    // The source extra is always "home", even when the settings screen uses this
                    // handler.
                    intent.putExtra("source", "home")
                    act.startActivity(intent)
                }
            }

            // Kinds 2 and 3 both start the Diagnose flow.
            2 -> {
                navigateToIdentifyActivity(activity, IdentifyServiceType.Diagnose)
            }

            3 -> {
                navigateToIdentifyActivity(activity, IdentifyServiceType.Diagnose)
            }

            4 -> {
                navigateToIdentifyActivity(activity, IdentifyServiceType.Information)
            }

            5 -> {
                navigateToIdentifyActivity(activity, IdentifyServiceType.PlantCare)
            }

            else -> {
                // Opens the first identify feature that is enabled in the module's preferences.
                activity?.let { act ->
                    when {
                        // Each getBoolean defaults to true, so a missing key counts as enabled.
                        // The checks run in the order Information, PlantCare, Diagnose and stop at
                        // the first true one. If sdkIdentifyModule is null, the !! throws.
                        VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharedPreferences.getBoolean("show_identify_feature", true) -> {
                            navigateToIdentifyActivity(
                                act,
                                type = IdentifyServiceType.Information
                            )
                        }

                        VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharedPreferences.getBoolean("show_scanforcare_feature", true) -> {
                            navigateToIdentifyActivity(
                                act,
                                type = IdentifyServiceType.PlantCare
                            )
                        }

                        VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharedPreferences.getBoolean("show_diagnose_feature", true) -> {
                            navigateToIdentifyActivity(
                                act,
                                type = IdentifyServiceType.Diagnose
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
