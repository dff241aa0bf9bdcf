package com.elrino.elvomex.ui.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's intent (ACTION_MAIN, LAUNCHER) for the splash. */
fun launchSplash(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity::class.java.name)
    return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
}

/** Advances the clock a quarter second at a time (up to [seconds]) until a screen is started. */
fun nextScreen(seconds: Int): Intent? {
    repeat(seconds * 4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // The remote-config fetch and the banner step run on background threads.
        Thread.sleep(20)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
    }
    return null
}

/** Starts [intent]'s activity of class [cls] as the system would, and lets its main-thread work run. */
fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
    assertEquals(cls.name, intent.component!!.className)
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Splash -> language (English, Next) -> onboarding pages -> its last Next -> its full-screen native; the screen that follows. */
fun throughOnboarding(): Intent {
    val app = RuntimeEnvironment.getApplication()
    launchSplash()
    val language = start(VslTemplate4Language11Activity::class.java, nextScreen(40)!!)
    val list = language.findViewById<RecyclerView>(com.elrino.firstopen.R.id.recyclerViewLanguageList)
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    // Choose English (second row), then Next.
    list.getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    language.findViewById<View>(com.elrino.firstopen.R.id.buttonLanguageNext).performClick()

    val onboarding = start(VslTemplate4OnboardingActivity::class.java, shadowOf(app).nextStartedActivity)
    repeat(3) {
        onboarding.goToNextPage()
        shadowOf(Looper.getMainLooper()).idle()
    }
    onboarding.supportFragmentManager.fragments
        .mapNotNull { it.view?.findViewById<View>(com.elrino.firstopen.R.id.btnNextOnboarding) }
        .last().performClick()
    shadowOf(Looper.getMainLooper()).idle()
    var next = shadowOf(app).nextStartedActivity
    // The onboarding's full-screen native (preloaded by its pages) comes before the hand-off; its Next goes on.
    if (next.component!!.className == VslNativeFullScrReuseActivity::class.java.name) {
        val fullScreen = start(VslNativeFullScrReuseActivity::class.java, next)
        fullScreen.findViewById<View>(com.elrino.firstopen.R.id.tvNext).performClick()
        assertTrue(fullScreen.isFinishing)
        next = shadowOf(app).nextStartedActivity
    }
    return next
}
