/*
 * Collects the identify feature's analytics. Image-choice and result events are built as string
 * bundles and sent through the FirebaseAnalytics instance held in the mutable analytics field. The
 * camera screen's many single-name events go through the app's Analytics facade with only the SDK
 * version attached. Callers set the timing fields: logChooseImage reports one of two stored times
 * to action, while logGenerateResult derives its duration from generateStartTime and then clears
 * it. Events sent through logEvent are dropped while analytics is null, so that field must be
 * assigned first.
 */
package identify.analytics

import analytics.Analytics as AppAnalytics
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
    /**
     * Reported by logChooseImage when useChooseTimer is true; nothing here computes or resets it.
     */
    @JvmField
    var chooseTimeToAction: Long = 0L
    @JvmField
    var alternateStartTime: Long = 0L
    /**
     * Reported by logChooseImage instead of chooseTimeToAction when useChooseTimer is false.
     */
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
    /**
     * A value of 0 means no start has been recorded. logGenerateResult then reports 0 rather than
     * the whole clock value.
     */
    @JvmField
    var generateStartTime: Long = 0L
    @JvmField
    var generateTimeToAction: Long = 0L // duration from generateStartTime until the result is logged
    /** When the camera was first left for home (ModuleDefinition kind 10 keeps the first time). */
    @JvmField
    var sessionElapsed: Long = 0L
    /** Firebase Analytics of the app (null before the identify config is set up or when Firebase is not started). */
    val firebaseAnalytics: FirebaseAnalytics?
        get() = config.VslIdentifyConfig.application?.let { runCatching { FirebaseAnalytics.getInstance(it) }.getOrNull() }

    @JvmField
    var lastChooseTime: Long = 0L

    private const val FEATURE_NAME = "identify"
    /**
     * Each event method here attaches this as sdk_version, but logEvent itself does not add it.
     */
    private const val SDK_VERSION = "1.2.1-alpha02"

    // ── Helpers ─────────────────────────────────────────────────────

    @JvmStatic
    fun featureName(type: IdentifyServiceType) = when (type) {
        // Information reuses FEATURE_NAME, and any type not listed falls back to its toString in
        // lowercase.
        IdentifyServiceType.Information -> FEATURE_NAME
        IdentifyServiceType.PlantCare -> "plant_care"
        IdentifyServiceType.Diagnose -> "diagnose"
        else -> type.toString().lowercase()
    }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, String?>) {
        val bundle = Bundle().apply {
            // Every value is stored as a string, nulls included, under its map key.
            params.forEach { (key, value) -> putString(key, value) }
        }
        // Uses the analytics field, not the firebaseAnalytics getter; while the field is null the
        // event is silently skipped.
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
        // time_to_action comes from a stored field rather than being measured here, and neither
        // timer is reset, so repeated calls report the same value.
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

    /** The camera's form: the result for a service type, with no plant id. */
    @JvmStatic
    fun logGenerateResult(status: String, failedReason: String?, serviceType: IdentifyServiceType) =
        logGenerateResult(status, failedReason, "", serviceType)

    /** The preview's click handler's name for [logGenerateResult]. */
    @JvmStatic
    fun logResult(status: String, reason: String?, serviceType: IdentifyServiceType) =
        logGenerateResult(status, reason, "", serviceType)

    /** The preview's timing of one identification (cleared after a success is logged). */
    @JvmField
    var startTimeMillis: Long = 0L
    @JvmField
    var requestTimeMillis: Long = 0L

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
        // If the start is 1000 and the clock reads 4500, the duration is 3500. Clearing the start
        // afterwards makes a second call without a new start report 0.
        generateTimeToAction = if (generateStartTime != 0L) System.currentTimeMillis() - generateStartTime else 0L
        generateStartTime = 0L
        // failed_reason may be null and is still put into the bundle; plant_id is empty when one
        // of the three-argument forms is used.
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

    // ── Camera screen events (one event each, named after the method, through the app's analytics facade) ──

    private fun logCameraEvent(eventName: String) {
        // Sends the event name plus a single sdk_version pair through the app facade rather than
        // the analytics field, so these events do not depend on that field being set.
        AppAnalytics.logEvent(eventName, "sdk_version" to SDK_VERSION)
    }

    /**
     * Each wrapper below takes no arguments and sends one fixed event name.
     */
    @JvmStatic fun logCapturePhotoAnimal() = logCameraEvent("capture_photo_animal")
    @JvmStatic fun logCapturePhotoFlower() = logCameraEvent("capture_photo_flower")
    @JvmStatic fun logCapturePhotoHerb() = logCameraEvent("capture_photo_herb")
    @JvmStatic fun logCapturePhotoInsect() = logCameraEvent("capture_photo_insect")
    @JvmStatic fun logCapturePhotoLeaf() = logCameraEvent("capture_photo_leaf")
    @JvmStatic fun logCapturePhotoMushroom() = logCameraEvent("capture_photo_mushroom")
    @JvmStatic fun logCapturePhotoPlant() = logCameraEvent("capture_photo_plant")
    @JvmStatic fun logCapturePhotoSkin() = logCameraEvent("capture_photo_skin")
    @JvmStatic fun logChooseImagesAnimal() = logCameraEvent("choose_images_animal")
    @JvmStatic fun logChooseImagesFlower() = logCameraEvent("choose_images_flower")
    @JvmStatic fun logChooseImagesHerb() = logCameraEvent("choose_images_herb")
    @JvmStatic fun logChooseImagesInsect() = logCameraEvent("choose_images_insect")
    @JvmStatic fun logChooseImagesLeaf() = logCameraEvent("choose_images_leaf")
    /**
     * Leaf has separate diagnose events, here and for taking a photo, besides the plain leaf ones.
     */
    @JvmStatic fun logChooseImagesLeafDiagnose() = logCameraEvent("choose_images_leaf_diagnose")
    @JvmStatic fun logChooseImagesMushroom() = logCameraEvent("choose_images_mushroom")
    @JvmStatic fun logChooseImagesPlant() = logCameraEvent("choose_images_plant")
    @JvmStatic fun logChooseImagesSkin() = logCameraEvent("choose_images_skin")
    @JvmStatic fun logClickAnimal() = logCameraEvent("click_animal")
    @JvmStatic fun logClickFlower() = logCameraEvent("click_flower")
    @JvmStatic fun logClickHerb() = logCameraEvent("click_herb")
    @JvmStatic fun logClickInsect() = logCameraEvent("click_insect")
    @JvmStatic fun logClickLeaf() = logCameraEvent("click_leaf")
    @JvmStatic fun logClickMushroom() = logCameraEvent("click_mushroom")
    @JvmStatic fun logClickPlant() = logCameraEvent("click_plant")
    /**
     * The event name is sent exactly as written, plural form included.
     */
    @JvmStatic fun logClickSkins() = logCameraEvent("click_skins")
    @JvmStatic fun logTakePhotoAnimalCamera() = logCameraEvent("take_photo_animal_camera")
    @JvmStatic fun logTakePhotoFlowerCamera() = logCameraEvent("take_photo_flower_camera")
    @JvmStatic fun logTakePhotoHerbCamera() = logCameraEvent("take_photo_herb_camera")
    @JvmStatic fun logTakePhotoInsectCamera() = logCameraEvent("take_photo_insect_camera")
    @JvmStatic fun logTakePhotoLeafCamera() = logCameraEvent("take_photo_leaf_camera")
    @JvmStatic fun logTakePhotoLeafDiagnoseCamera() = logCameraEvent("take_photo_leaf_diagnose_camera")
    @JvmStatic fun logTakePhotoMushroomCamera() = logCameraEvent("take_photo_mushroom_camera")
    @JvmStatic fun logTakePhotoPlantCamera() = logCameraEvent("take_photo_plant_camera")
    @JvmStatic fun logTakePhotoSkinCamera() = logCameraEvent("take_photo_skin_camera")
    /**
     * User-rate events exist only for animal and plant captures.
     */
    @JvmStatic fun logUserRateCapturePhotoAnimal() = logCameraEvent("user_rate_capture_photo_animal")
    @JvmStatic fun logUserRateCapturePhotoPlant() = logCameraEvent("user_rate_capture_photo_plant")
}
