/*
 * Composes languageScreen with a LanguageViewModel over a fresh PlantFavoritesStore and drives it
 * through Compose semantics instead of views. nodes walks the whole view tree from the decor view
 * and gathers merged semantics nodes from every compose root. click takes the first clickable node
 * whose text or content description matches a label and invokes its action. The Events counters
 * record how often onBack and onChangedNewLanguage run.
 */
package app.language5

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.screenTexts
import app.tapTopBarAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.PlantFavoritesStore

/** J12's language screen: applying the saved language changes nothing, back (a new choice: SettingsFromLauncherTest). */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Idling the main looper first lets pending recomposition land, so the nodes match what is
        // currently on screen.
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            // With merging on, child text folds into its clickable parent, so a row's label sits
            // on the node that holds the click action.
            if (view is ViewRootForTest) found += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Clicks the clickable node that shows [label] (as text or description). */
    private fun click(activity: ComponentActivity, label: String) {
        // first throws when no clickable node carries the label, which fails the test.
        val node = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                ((n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) ||
                    (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true))
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class Events { var back = 0; var changed = 0 }

    private fun show(store: PlantFavoritesStore, events: Events): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = LanguageViewModel(store)
        activity.setContent {
            languageScreen(viewModel = viewModel, onBack = { events.back++ }, onChangedNewLanguage = { events.changed++ })
        }
        return activity
    }

    @Test
    fun applyingTheSavedLanguageChangesNothing() {
        val store = PlantFavoritesStore()
        val events = Events()
        val activity = show(store, events)
        click(activity, "English")
        tapTopBarAction(activity)
        // Choosing English and applying leaves the store's language at en, and
        // onChangedNewLanguage is never called.
        assertEquals("en", store.languageFlow.value)
        assertEquals(0, events.changed)
    }

    @Test
    fun backLeavesTheScreen() {
        val events = Events()
        val activity = show(PlantFavoritesStore(), events)
        click(activity, "Back")
        assertEquals(1, events.back)
        // The system back press reaches the same onBack through the dispatcher, so the counter
        // goes from 1 to 2.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, events.back)
    }
}
