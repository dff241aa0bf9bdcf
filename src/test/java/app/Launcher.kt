package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app from its launcher icon on a fresh process, with the replacement API server up, (see [startAppProcess]) and follows the screens it opens,
 * tapping the go-on button where one waits, until an activity of [type] starts; returns it, or fails.
 */
fun <T : Activity> launchTo(type: Class<T>): T {
    apiserver.PlantApiServer.start()
    startAppProcess()
    val app = RuntimeEnvironment.getApplication()
    var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
    repeat(12) {
        val activity = startActivity(intent ?: error("the launch stopped before ${type.name}"))
        if (type.isInstance(activity)) return type.cast(activity)!!
        intent = nextActivity(activity)
    }
    error("${type.name} not reached")
}

/** Starts [intent]'s activity as the system would, and lets its main-thread work run. */
@Suppress("UNCHECKED_CAST")
fun startActivity(intent: Intent): Activity {
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
}

/** The activity [activity] opens: waits up to 20 s of app time, tapping a go-on button when the screen waits. */
fun nextActivity(activity: Activity, log: Boolean = false): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50) // work on background threads (remote config, billing, ad loads) goes on, also on a busy machine
        (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
        if (it % 4 == 3 && tapGoOn(activity) && log) println("    [tapped]")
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

/** Lets a screen change run to its end (a navigation host's cross-fade takes some frames). */
fun settle(seconds: Long = 2) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

/** Taps the Compose icon described as [description] (icons show no text, e.g. home's "setting"), then lets the screen settle. */
fun tapDescription(activity: Activity, description: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val nodes = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    val icon = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
    checkNotNull(icon?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "no clickable $description on screen" }.invoke()
    settle()
}

/** Taps the top bar's action: the clickable at the end of the topmost row that shows no text or description (its icon). */
fun tapTopBarAction(activity: Activity) {
    shadowOf(Looper.getMainLooper()).idle()
    composeRoots(activity).forEach { it.measureAndLayoutForTest() }
    val bare = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
    }
    val top = checkNotNull(bare.minOfOrNull { it.boundsInRoot.top }) { "no top bar action on screen" }
    bare.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Taps the [index]th Compose node showing [text] (or its nearest clickable ancestor), then lets the screen settle. */
fun tapText(activity: Activity, text: String, index: Int = 0) {
    shadowOf(Looper.getMainLooper()).idle()
    val nodes = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    val matches = nodes.filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    check(matches.size > index) { "$text not on screen: ${screenTexts(activity)}" }
    var node: SemanticsNode? = matches[index]
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    val action = checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "$text is not clickable" }
    action.invoke()
    settle()
}

/** The Compose roots an activity's window holds. */
fun composeRoots(activity: Activity): List<ViewRootForTest> {
    val found = mutableListOf<ViewRootForTest>()
    fun walk(view: View) {
        if (view is ViewRootForTest) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return found
}

/**
 * Lets the screen run for about [millis] of real time (network answers come on other threads), laying out its Compose
 * content between steps as a device's frames would (Robolectric draws nothing, so lists add rows on layout only).
 */
fun settleLaidOut(activity: Activity, millis: Long = 1500) {
    repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        composeRoots(activity).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(50)
    }
}

/** Lets the main looper run and lays the screen out, as [settleLaidOut], until [done] holds for its texts; else fails. */
fun waitOnScreen(activity: Activity, what: String, done: (List<String>) -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeRoots(activity).forEach { it.measureAndLayoutForTest() }
        if (done(screenTexts(activity))) return
        Thread.sleep(20)
    }
    throw AssertionError("$what: the screen shows ${screenTexts(activity)}")
}
