/*
 * Supplies the two composable slot lambdas for the reminder scaffold. Each lambda passes its
 * class, the name of one of the functions below and the composer to Q0.Compiled.call.
 */
package oa

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ads.events.AdEventLogger
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import com.elrino.elvomex.R

/**
 * The reminder scaffold's slots: a_3 the top bar (the reminder title), b_3 the content (the
 * reminder list under the scaffold's padding).
 */
object c_2 {
    /**
     * The incoming changed flags are ignored, and 0 is passed in their place.
     */
    @JvmField
    val a_3: (Composer, Int) -> Unit = { composer, _ -> Q0.Compiled.call(c_2::class.java, "TopBar", composer, 0) }

    /**
     * The scaffold's inner padding is forwarded unchanged, so Content can inset the list by it.
     */
    @JvmField
    val b_3: (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
        Q0.Compiled.call(c_2::class.java, "Content", padding, composer, 0)
    }

    @JvmStatic
    @Composable
    fun TopBar() {
        // statusBarsPadding is applied before the 16 padding, so the title first clears the status
        // bar and is then inset.
        Text(
            stringResource(R.string.home_tool_reminder),
            modifier = Modifier.statusBarsPadding().padding(16.scaledDp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headings.medium
        )
    }

    @JvmStatic
    @Composable
    fun Content(padding: PaddingValues) {
        // The padding goes on the Box, so the reminder list sits clear of the scaffold's bars.
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
            AdEventLogger.ReminderListScreen(null, currentComposer, 0)
        }
    }
}
