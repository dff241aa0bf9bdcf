/*
 * Draws top bar content in two variants that share one layout: a full-size Box that overlays a
 * start button, a centered title and an optional end action, each placed by its alignment. The
 * first variant builds its buttons from modifiers passed through g_2.j and l_2.q and scrolls the
 * title as a marquee. The second uses Material IconButtons, a fixed font size and a tinted action
 * icon. In both variants TitleOnly hides the start button, and only BackTitleButton can show the
 * end action.
 */
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.theme.adaptiveDp
import app.theme.appTextStyles

/**
 * Top bar content: an optional navigation (or back) button at the start,
 * a centered scrolling title and, for [TopBarMode.BackTitleButton], an action image at the end.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopBarContent(
    mode: TopBarMode,
    navigationIcon: Painter?,
    onNavigationClick: (() -> Unit)?,
    onBack: (() -> Unit)?,
    title: String?,
    titleStyle: TextStyle,
    actionIcon: Painter?,
    onActionClick: (() -> Unit)?,
) {
    // Children overlap in this Box, and nothing reserves space for the side buttons except the
    // title's own 20 dp horizontal padding.
    Box(Modifier.fillMaxSize()) {
        if (mode != TopBarMode.TitleOnly) {
            // A custom navigation icon wins only when both the icon and its handler are non-null;
            // otherwise the back arrow appears if onBack is given, and if it is not, the start
            // slot stays empty.
            if (navigationIcon != null && onNavigationClick != null) {
                // The start-aligned modifier, inset 16 adaptive dp, goes with a RoundedCornerShape
                // of radius 999 dp, which fully rounds a button of this size, through l_2.q and
                // g_2.j. The trailing lambda forwards to onNavigationClick, and 8 dp of padding is
                // added afterwards.
                Box(
                    com.facebook.appevents.g_2.j(
                        com.facebook.appevents.l_2.q(
                            Modifier.padding(start = adaptiveDp(16)).align(Alignment.CenterStart),
                            RoundedCornerShape(adaptiveDp(999)),
                        ),
                    ) { onNavigationClick() }.padding(adaptiveDp(8)),
                ) {
                    Icon(navigationIcon, contentDescription = null)
                }
            } else if (onBack != null) {
                // Built the same way as the custom button, but the lambda calls onBack and the
                // icon is the bundled back drawable.
                Box(
                    com.facebook.appevents.g_2.j(
                        com.facebook.appevents.l_2.q(
                            Modifier.padding(start = adaptiveDp(16)).align(Alignment.CenterStart),
                            RoundedCornerShape(adaptiveDp(999)),
                        ),
                    ) { onBack() }.padding(adaptiveDp(8)),
                ) {
                    // Unlike the other icons, this one has a content description, so screen
                    // readers announce it as "Back".
                    Icon(painterResource(R.drawable.ic_top_bar_back), contentDescription = "Back")
                }
            }
        }
        // A null title leaves the centre empty, while an empty string still composes a Text.
        if (title != null) {
            // Int.MAX_VALUE iterations make overflowing text scroll indefinitely, starting
            // immediately and pausing 500 ms between runs. Text that fits its width is not
            // animated.
            Text(
                title,
                Modifier
                    .padding(horizontal = adaptiveDp(20))
                    .align(Alignment.Center)
                    .basicMarquee(Int.MAX_VALUE, MarqueeAnimationMode.Immediately, 500),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }
        // The end action needs BackTitleButton mode and both an icon and a handler; in any other
        // case the end slot stays empty.
        if (mode == TopBarMode.BackTitleButton && actionIcon != null && onActionClick != null) {
            Box(
                com.facebook.appevents.g_2.j(
                    com.facebook.appevents.l_2.q(
                        Modifier.padding(end = adaptiveDp(16)).align(Alignment.CenterEnd),
                        RoundedCornerShape(adaptiveDp(999)),
                    ),
                ) { onActionClick() }.padding(adaptiveDp(8)),
            ) {
                // Image draws the painter in its own colors, whereas Icon would apply a
                // content-color tint.
                Image(actionIcon, contentDescription = null)
            }
        }
    }
}

/**
 * Top bar content built from icon buttons: navigation (or back) button at the start,
 * centered title and, for [v6.TopBarMode.BackTitleButton], a tinted action button at the end.
 */
@Composable
fun TopBarIconButtonContent(
    mode: v6.TopBarMode,
    navigationIcon: Painter?,
    onNavigationClick: (() -> Unit)?,
    onBack: (() -> Unit)?,
    title: String,
    actionIcon: Painter?,
    onActionClick: (() -> Unit)?,
    actionTint: Color,
) {
    // This variant insets the whole bar by 4 dp and relies on IconButton for touch target and
    // ripple instead of hand-built padding.
    Box(Modifier.padding(horizontal = adaptiveDp(4)).fillMaxSize()) {
        if (mode != v6.TopBarMode.TitleOnly) {
            // Same precedence as the first variant: the custom icon needs both painter and
            // handler, or else the back button is used when onBack is set.
            if (navigationIcon != null && onNavigationClick != null) {
                IconButton(onClick = onNavigationClick, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(navigationIcon, contentDescription = null)
                }
            } else if (onBack != null) {
                IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(painterResource(R.drawable.ic_top_bar_back), contentDescription = "Back")
                }
            }
        }
        // The title is required here and has no marquee, so long text wraps instead of scrolling.
        // The explicit fontSize overrides any size set in the title style.
        Text(
            title,
            Modifier.align(Alignment.Center),
            fontSize = com.facebook.applinks.b.v(20),
            textAlign = TextAlign.Center,
            style = appTextStyles().title,
        )
        // Unlike the first variant, the action icon is tinted with actionTint.
        if (mode == v6.TopBarMode.BackTitleButton && actionIcon != null && onActionClick != null) {
            IconButton(onClick = onActionClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(actionIcon, contentDescription = null, tint = actionTint)
            }
        }
    }
}
