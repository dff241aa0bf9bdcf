package app.nativead2

import android.app.Activity
import app.ads.GardenNativeAdData
import app.ads3.GardenTheme
import app.plantdetail.NativePlantDetailConfig
import app.prefs2.AppPreferences
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

/** The native ads of the plant screens; its config is set once at startup (FeatureInitConfig). */
class NativeAdRepository {
    companion object {
        var config: PlantDetailNativeConfig? = null

        /** The one shared repository the plant screens use. */
        val instance: NativeAdRepository by lazy { NativeAdRepository() }

        /** The shared repository under its compiled name (ModuleDefinition kind 11). */
        val INSTANCE: NativeAdRepository get() = instance

        /**
         * A loader of one plant-screen native: the high-floor unit first when its switch is on, else
         * the normal unit only.
         */
        fun createNativeAd(activity: Activity, config: NativePlantDetailConfig): NativeAdHelper =
            NativeAdHelper(
                WeakReference(activity),
                config.nativeHighFloorId.takeIf { config.isShowNativeHighFloor },
                config.nativeNormalId,
            )
    }

    /** The native ads loaded for the plant screens; cleared when a plant screen's view model goes. */
    val ads: MutableList<Any> = mutableListOf()

    /** The load state of each preloaded native, by its key. */
    val adStates: MutableMap<String, GardenTheme> = mutableMapOf()

    /** The natives loaded ahead of their screen, by key; taken once when the screen shows. */
    val preloadedAds: MutableMap<String, GardenNativeAdData> = mutableMapOf()

    /** The app preferences the native switches are read from. */
    val settings: Lazy<AppPreferences> = lazy { GlobalContext.get().get<AppPreferences>() }

    /** The plant-detail native config set at startup. */
    val nativeConfig: PlantDetailNativeConfig? get() = config
}

/** A preloading native's load: [NativeAdHelper.loadAd] under the name ModuleDefinition kind 11 calls. */
fun NativeAdHelper.load(
    onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
    onError: (error: String) -> Unit,
    onImpression: () -> Unit,
) = loadAd(onLoaded, onError, onImpression)
