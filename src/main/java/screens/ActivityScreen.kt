package screens

import androidx.compose.runtime.Composer
import app.main.EdgeToEdgeActivity

/**
 * Content lambda of an EdgeToEdgeActivity other than the main one: it composes the activity's own
 * screenContent. kind is the lambda's case number in the shrunk build.
 */
class ActivityScreen(
    private val activity: EdgeToEdgeActivity,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        activity.screenContent(changed, composer)
    }
}
