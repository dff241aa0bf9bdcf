/*
 * Gathers the texts an activity shows: it runs the main looper's due work, then walks the view
 * tree depth first from the decor view, taking each non-empty TextView's text and every Text entry
 * of each unmerged semantics node under a Compose root, so separate texts stay separate entries.
 */
package app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** The texts an activity shows (its TextViews and its Compose content), read after the main looper settles. */
fun screenTexts(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, children included.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewRootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .forEach { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().forEach { texts += it.text } }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
