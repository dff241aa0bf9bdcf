/*
 * Runs the click debouncer on a real Robolectric view, and checks that the test build loads the
 * app's own manifest and resources.
 */
package app.ui3

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.elrino.elvomex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun runsWithTheAppsManifestAndResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.elrino.elvomex", context.packageName)
        assertEquals("Plant Care", context.getString(R.string.app_name))
    }

    @Test
    fun dropsClicksOnDisabledViewsAndWithinTheInterval() {
        val clicks = mutableListOf<View>()
        // The interval is 60 000 ms, so a second click made right after the first falls inside it
        // and is dropped.
        val listener = DebouncedClickListener(60_000L) { clicks += it }
        val view = View(RuntimeEnvironment.getApplication())

        view.isEnabled = false
        // A dropped disabled click does not start the interval, since the first enabled click
        // below still goes through.
        listener.onClick(view)
        assertEquals(0, clicks.size)

        view.isEnabled = true
        listener.onClick(view)
        listener.onClick(view)
        assertEquals(listOf(view), clicks)
    }
}
