package app.remoteconfig

import app.launchTo
import app.waitOnScreen
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3 from the launcher: a feature flag remote config serves reaches the app (the splash's fetch hands
 * on to RemoteConfigStore's fetch job, which copies it into the app preferences): My Garden's tab is
 * gone from the main screen while the other tabs stay.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteFeatureFlagFromLauncherTest {

    @After
    fun noServer() {
        FirebaseRemoteConfig.serverValues.clear()
        org.koin.core.context.stopKoin()
    }

    @Test
    fun aFetchedGardenFlagOffHidesTheGardenTab() {
        FirebaseRemoteConfig.serverValues.putAll(
            listOf("diagnose", "scanforcare", "identify", "reminder", "botanist", "categories")
                .associate { "show_${it}_feature" to "true" } + ("show_garden_feature" to "false")
        )
        val main = launchTo(MainActivity::class.java)
        val garden = main.getString(R.string.label_nav_garden)
        val categories = main.getString(R.string.screen_categories)
        waitOnScreen(main, "the main screen's tabs without My Garden") { categories in it && garden !in it }
    }
}
