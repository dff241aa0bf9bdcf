package billing

import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem

/** What the paywall is drawn from: its design system [d] and its config [e] (DialogContent's paywall kind reads them). */
class PaywallDesign(val d: VslPayWallSystem?, val e: VslPayWallConfig?)
