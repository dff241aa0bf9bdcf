package app.api

import app.waitOnScreen
import com.elrino.elvomex.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J4/J17 from the launcher: the home screen's native slot (ViewUtils.NativeAdBanner) loads an ad as the screen resumes
 * and shows it in its card (the SDK's ad view around the drawn ad).
 */
@RunWith(RobolectricTestRunner::class)
class HomeNativeAdFromLauncherTest {
    @After
    fun tearDown() {
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<com.elrino.database.PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun theHomeSlotLoadsAnAdOnResumeAndShowsItInItsCard() {
        val main = app.launchTo(MainActivity::class.java)
        waitOnScreen(main, "the home ad") { "Ad headline" in it && "Ad body" in it && "Ad" in it }
    }
}
