package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apiserver.PlantApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command's runner (README): launches the launcher activity as the system would, follows the screens it
 * opens and prints what each shows. Where a screen waits for the user, it taps the button a new user taps to go on.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        println("Server: " + PlantApiServer.start().baseUrl())
        startAppProcess()
        val app = RuntimeEnvironment.getApplication()
        val launches = (System.getProperty("runner.launches") ?: "2").toInt()
        repeat(launches) { launch ->
            println("=== Launch ${launch + 1}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            while (intent != null && screens++ < 12) {
                val activity = start(intent)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                println("--- ${activity.javaClass.name}")
                screenTexts(activity).forEach { println("    $it") }
                intent = next(activity)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity this one opens: waits up to 20 s of app time, tapping a go-on button when the screen waits. */
    private fun next(activity: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            if (it % 4 == 3 && tapGoOn(activity)) println("    [tapped]")
        }
        return null
    }

    private fun tapGoOn(activity: Activity): Boolean {
        val labels = Regex("(?i)^(next|continue|done|start|get started|skip|ok|apply|save)$")
        fun walk(view: View): Boolean {
            if (view.visibility != View.VISIBLE) return false
            if (view is TextView && view.isClickable && labels.matches(view.text.toString().trim())) return view.performClick()
            if (view is ViewRootForTest) {
                view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
                    val click = node.config.getOrNull(SemanticsActions.OnClick)
                    if (click != null && labels.matches(text.trim())) return click.action?.invoke() == true
                }
            }
            return view is ViewGroup && (0 until view.childCount).any { walk(view.getChildAt(it)) }
        }
        return walk(activity.window.decorView)
    }
}
