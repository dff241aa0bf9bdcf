/*
 * Each wrapper passes its activity unchanged to one package-level splash function and returns that
 * function's result. The wrappers add no state and no checks. The suspending ones keep their
 * callee's suspension, so callers still need a coroutine.
 */
package app.splash

import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity

// The splash steps of this package under the names their callers use.

object ShowInterSplashCoroutine { suspend fun run(activity: SplashActivity) = showInterSplashCoroutine(activity) }
object PreloadLfoSplashCoroutine { suspend fun run(activity: SplashActivity) = preloadLfoSplashCoroutine(activity) }
object PreloadOb1SplashCoroutine { suspend fun run(activity: SplashActivity) = preloadOb1SplashCoroutine(activity) }

suspend fun preloadLfoFloor(activity: SplashActivity) = preloadLfoFloorCoroutine(activity)
suspend fun preloadOb1Floor(activity: SplashActivity) = preloadOb1FloorCoroutine(activity)
suspend fun preloadObFullScr(activity: SplashActivity) = preloadObFullScrCoroutine(activity)

/**
 * Unlike its neighbours, this wrapper does not suspend: it calls nativeSplashAdLoader directly and
 * returns its result.
 */
fun NativeSplashAdLoader(activity: VslNativeSplashFullScrActivity) = nativeSplashAdLoader(activity)
suspend fun NativeSplashTimeoutCoroutine(activity: VslNativeSplashFullScrActivity) = nativeSplashTimeoutCoroutine(activity)
