package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.billing2.BillingManager
import com.elrino.billing.model.VslToolsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tools screen's state: the tools and banner of the remote "config_vsl" JSON (the remote config the paywall's
 * packages come from), and whether the premium entry shows (not for a user who has bought).
 */
class VslToolsViewModel : ViewModel() {
    private val toolsState = MutableStateFlow(VslToolsConfig())
    val toolsConfig: StateFlow<VslToolsConfig> = toolsState

    private val premiumState = MutableStateFlow(!BillingManager.getInstance().isPurchased())
    val showPremium: StateFlow<Boolean> = premiumState

    /** Reads the tools; with no remote JSON, or one that doesn't parse, the screen keeps its empty list. */
    fun loadToolsConfig(@Suppress("UNUSED_PARAMETER") context: Context) {
        premiumState.value = !BillingManager.getInstance().isPurchased()
        val json = FirebaseRemoteConfig.getInstance().getString("config_vsl")
        if (json.isEmpty()) return
        runCatching { Gson().fromJson(json, VslToolsConfig::class.java) }.getOrNull()?.let { toolsState.value = it }
    }
}
