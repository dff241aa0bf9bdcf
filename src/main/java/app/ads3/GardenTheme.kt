package app.ads3

/**
 * The state of a native ad slot (NativeAdHelper.state, the My Garden list's ad): nothing asked yet,
 * a load in flight, a loaded ad ([Loaded]), or given up (no network, failed, activity gone).
 */
sealed class GardenTheme

/** No load asked yet. */
data object Idle : GardenTheme()

/** A load is in flight. */
data object Loading : GardenTheme()

/** The load ended without an ad (no network, no fill, or the activity is gone). */
data object AppShutdown : GardenTheme()
