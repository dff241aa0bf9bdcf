package identify.analytics

import android.os.Bundle
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

object IdentifyAnalytics {
    // ── State ───────────────────────────────────────────────────────

    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    var chooseStartTime: Long = 0L
    @JvmField
    var chooseTimeToAction: Long = 0L
    @JvmField
    var alternateStartTime: Long = 0L
    @JvmField
    var alternateTimeToAction: Long = 0L
    @JvmField
    var secondaryStartTime: Long = 0L
    @JvmField
    var secondaryTimeToAction: Long = 0L
    @JvmField
    var tertiaryStartTime: Long = 0L
    @JvmField
    var tertiaryTimeToAction: Long = 0L
    @JvmField
    var generateStartTime: Long = 0L
    @JvmField
    var generateTimeToAction: Long = 0L // duration from generateStartTime until the result is logged
    @JvmField
    var lastChooseTime: Long = 0L

    private const val FEATURE_NAME = "identify"
    private const val SDK_VERSION = "1.2.1-alpha02"

    // ── Helpers ─────────────────────────────────────────────────────

    @JvmStatic
    fun featureName(type: IdentifyServiceType) = when (type) {
        // Information reports the shared FEATURE_NAME rather than its own literal.
        IdentifyServiceType.Information -> FEATURE_NAME
        IdentifyServiceType.PlantCare -> "plant_care"
        IdentifyServiceType.Diagnose -> "diagnose"
    }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, String?>) {
        val bundle = Bundle().apply {
            // Null values are stored as null strings, so optional params like failedReason still
            // appear as keys.
            params.forEach { (key, value) -> putString(key, value) }
        }
        // Events are dropped without error while analytics is still null.
        analytics?.a(bundle, eventName)
    }

    // ── Events ──────────────────────────────────────────────────────

    /**
     * Logs the chosen image; [useChooseTimer] selects which stored time to action is reported.
     */
    @JvmStatic
    fun logChooseImage(
        params: String,
        status: String,
        useChooseTimer: Boolean,
        featureSelected: IdentifyServiceType
    ) {
        logEvent(
            "choose_image",
            mapOf(
                "source" to params,
                "status" to status,
                "feature_name" to featureName(featureSelected),
                "sdk_version" to SDK_VERSION,
                "time_to_action" to if (useChooseTimer) chooseTimeToAction.toString() else alternateTimeToAction.toString()
            )
        )
    }

    /**
     * Logs the generated result with the time elapsed since [generateStartTime], then resets it.
     */
    @JvmStatic
    fun logGenerateResult(
        status: String,
        failedReason: String? = "",
        plantId: String = "",
        featureSelected: IdentifyServiceType
    ) {
        // A zero start means no generation was timed, so 0 is reported instead of the current
        // epoch time; e.g. start 1000, now 3500 gives 2500.
        generateTimeToAction = if (generateStartTime != 0L) System.currentTimeMillis() - generateStartTime else 0L
        // Cleared so that a later result logged without a new start reports 0 rather than a stale
        // duration.
        generateStartTime = 0L
        logEvent(
            "generate_result",
            mapOf(
                "status" to status,
                "feature_name" to featureName(featureSelected),
                "sdk_version" to SDK_VERSION,
                "plant_id" to plantId,
                "time_to_action" to generateTimeToAction.toString(),
                "failed_reason" to failedReason
            )
        )
    }
}
