package app.paywall

import android.content.Context
import app.ads.util.AdUtils
import com.elrino.billing.model.VslPayWallConfig

/** The splash's name for the paywall config's load (AdUtils.loadPayWallConfig: remote first, then the bundled one). */
fun loadPayWallConfig(context: Context): VslPayWallConfig? = AdUtils.loadPayWallConfig(context)
