package app.paywall

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** The paywall's packages (product id and trial offer id of each period), as the remote "config_vsl" JSON gives them. */
class PayWallConfig(val packages: Packages = Packages())

class Packages(
    val weekly: PaywallPackage = PaywallPackage(),
    val monthly: PaywallPackage = PaywallPackage(),
    val quarterly: PaywallPackage = PaywallPackage(),
    val yearly: PaywallPackage = PaywallPackage(),
    val lifetime: PaywallPackage = PaywallPackage(),
)

class PaywallPackage(val idPackage: String? = null, val trialId: String? = null)

/** The remote paywall config, or null when remote config has none (or it doesn't parse). */
fun loadPayWallConfig(@Suppress("UNUSED_PARAMETER") context: Context): PayWallConfig? {
    val json = FirebaseRemoteConfig.getInstance().getString("config_vsl")
    if (json.isEmpty()) return null
    return runCatching { Gson().fromJson(json, PayWallConfig::class.java) }.getOrNull()
}
