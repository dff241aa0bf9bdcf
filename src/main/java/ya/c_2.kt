/*
 * Renders the detail screen's texts. Calling an instance passes the class, the name "content" and
 * the instance to Q0.Compiled.call. The static content function reads the app's colors and
 * typography from composition locals. It then lays out a back tap target and each non-null text in
 * a padded, scrolling column below the status bar.
 */
package ya

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp

/**
 * The detail screen's content: a back button, then the title, subtitle, content, source and note
 * (each only when present), in a scrolling column.
 */
class c_2(
    private val onBack: () -> Unit,
    private val title: String?,
    private val subtitle: String?,
    private val content: String?,
    private val source: String?,
    private val note: String?
) : (Composer, Int) -> Unit {
    /**
     * The changed flags received here are not forwarded; 0 is passed instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Q0.Compiled.call(c_2::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: c_2) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            // Modifier order decides the layout: the status-bar inset is taken before the scroll,
            // so the viewport starts below it. The 16 padding comes after verticalScroll, so it
            // lies inside the scrolled content and moves with the texts.
            Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(16.scaledDp)) {
                // The back target draws nothing. It is a 32 scaled-dp box whose only cues are its
                // "back" content description and its click, which calls onBack.
                Box(Modifier.size(32.scaledDp).semantics { contentDescription = "back" }.clickable(onClick = block.onBack))
                // Each text is emitted only when its value is non-null; an empty string still
                // yields an empty Text.
                block.title?.let { Text(it, color = colors.textPrimary, style = typography.headings.medium) }
                block.subtitle?.let { Text(it, color = colors.textSecondary, style = typography.body.medium) }
                // The main content uses colors.textColor and the regular body style, while the
                // texts around it use textPrimary or textSecondary.
                block.content?.let { Text(it, color = colors.textColor, style = typography.body.regular) }
                block.source?.let { Text(it, color = colors.textSecondary, style = typography.body.small) }
                block.note?.let { Text(it, color = colors.textSecondary, style = typography.body.small) }
            }
        }
    }
}
