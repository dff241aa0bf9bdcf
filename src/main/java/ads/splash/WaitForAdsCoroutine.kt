/*
 * Hands showAdResult four SplashTask steps, kinds 1 to 4: a no-op, a resume, a next-screen start
 * and completion logging.
 */
package ads.splash

import com.elrino.elvomex.ui.activity.splash.SplashActivity

suspend fun SplashActivity.waitForAds() {

    val noAction = SplashTask(this, 1)
    val resumeAction = SplashTask(this, 2)
    val nextAction = SplashTask(this, 3)
    val completeAction = SplashTask(this, 4)
    showAdResult(noAction, resumeAction, nextAction, completeAction)
}
