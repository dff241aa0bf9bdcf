package app.home

/**
 * An intent handled by HomeViewModel.handleIntent: DiffCallback (read the native-ad flags),
 * PhotoListItem (read the feature flags into cards and tools) or CacheNativeAd (store the home ad).
 */
abstract class HomeIntent

/** Reads the show_401_home_a_native_high* flags into the state. */
object DiffCallback : HomeIntent()

/** Reads the show_*_feature flags into the home cards and care tools. */
object PhotoListItem : HomeIntent()
