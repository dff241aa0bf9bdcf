/*
 * Renders a ButtonContent inside a Robolectric-built activity and checks, through screenTexts,
 * that its label reaches the screen. Each test builds a fresh activity in show, so nothing
 * composed carries over between cases. The two cases differ only in the last constructor argument,
 * 0 or 3.
 */
package app.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.screenTexts
import app.theme.ButtonColors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonContentTest {
    /**
     * Both long values come from Color.Black's packed value, so the checks do not depend on
     * particular button colours.
     */
    private val colors = ButtonColors(Color.Black.value.toLong(), Color.Black.value.toLong(), lightColorScheme())

    private fun show(content: ButtonContent): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content.invoke(null, currentComposer, 0) }
        return screenTexts(activity)
    }

    @Test
    fun plainVariantShowsTheButtonText() {
        assertTrue("Try again" in show(ButtonContent(DialogButton("Try again", {}, null), colors, 0)))
    }

    @Test
    fun rowVariantLeavesOutAMissingIconAndShowsTheText() {
        assertTrue("Continue" in show(ButtonContent(DialogButton("Continue", {}, null), colors, 3)))
    }
}
