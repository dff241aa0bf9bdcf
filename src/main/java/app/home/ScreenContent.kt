/*
 * Draws the home screen's top bar in Compose, either by delegating to HomeHeader or by laying out
 * its own logo, title and action icons. The layout is fixed at construction by the argument order
 * of the two public constructors, since each sets the private mode. showButton decides whether the
 * scan icon appears, and taps call the stored ActivityActionRunner or NavClickHandler.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.R
import app.navigation.ActivityActionRunner
import app.navigation.NavClickHandler
import app.theme.LocalAppColors
import app.theme.scaledDp
import app.ui.noRippleClickable
import com.facebook.appevents.g_2
import com.facebook.appevents.l_2

/**
 * The private mode selects the layout: 0 hands everything to the header bar (HomeHeader), and any
 * other value draws the header's content.
 */
class ScreenContent private constructor(
    private val mode: Int,
    private val showButton: Boolean,
    private val scanCallback: ActivityActionRunner,
    private val chatCallback: NavClickHandler,
) {
    /**
     * Putting scanCallback before chatCallback selects mode 1, the self-drawn layout. The two
     * constructors differ only in parameter order, so swapping the arguments at a call site
     * changes which layout is drawn.
     */
    constructor(
        showButton: Boolean,
        scanCallback: ActivityActionRunner,
        chatCallback: NavClickHandler,
    ) : this(1, showButton, scanCallback, chatCallback)

    /**
     * chatCallback before scanCallback gives mode 0, where HomeHeader receives both callbacks.
     */
    constructor(
        showButton: Boolean,
        chatCallback: NavClickHandler,
        scanCallback: ActivityActionRunner,
    ) : this(0, showButton, scanCallback, chatCallback)

    @Composable
    operator fun invoke() {
        when (mode) {
            // statusBarsPadding keeps HomeHeader below the status bar. The self-drawn branch adds
            // no such inset, so its parent must supply one if needed.
            0 -> HomeHeader(Modifier.statusBarsPadding(), showButton, chatCallback, scanCallback)

            else -> Box(modifier = Modifier.fillMaxSize()) {
                // The logo, title and action row sit in one full-size Box and are placed by
                // alignment, so the title stays centred however many icons the row holds.
                Image(
                    painter = painterResource(R.drawable.ic_home_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.scaledDp)
                        .align(Alignment.CenterStart)
                )
                // The text colour comes from LocalAppColors, so it follows whatever theme is
                // provided above this composable. The size is plain sp, while the surrounding
                // spacing uses scaledDp.
                Text(
                    text = stringResource(R.string.home_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalAppColors.current.textColor,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(2131296276))
                )
                Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                    // When showButton is false, the row holds only the chat icon, which stays
                    // aligned to the end.
                    if (showButton) {
                        // The interaction source is remembered, so the same instance is kept
                        // across recompositions instead of being recreated on each one.
                        Image(
                            painter = painterResource(R.drawable.ic_home_scan),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(bottom = 6.scaledDp)
                                .height(54.scaledDp)
                                .width(39.scaledDp)
                                .noRippleClickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = { scanCallback() }
                                )
                        )
                    }

                    // The chat icon is always drawn, whatever showButton is. Its size and paddings
                    // are in scaledDp like the scan icon, and each tap invokes the stored
                    // chatCallback.
                    Image(
                        painter = painterResource(R.drawable.ic_home_chat),
                        contentDescription = null,
                        modifier = g_2.j(
                            l_2.q(
                                Modifier
                                    .padding(end = 16.scaledDp)
                                    .size(60.scaledDp)
                                    .padding(10.scaledDp),
                                CircleShape
                            ),
                            { chatCallback() }
                        ).padding(5.scaledDp)
                    )
                }
            }
        }
    }
}
