/*
 * Wraps a loaded native ad as a GardenTheme state, compared by value.
 */
package app.ads3

data class Loaded(val nativeResult: LoadedAd) : GardenTheme()
