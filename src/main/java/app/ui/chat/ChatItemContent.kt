/*
 * Draws one selectable row of a chat list with Compose: a check box, a title and an optional
 * subtitle on the left, and a badge, a label and an optional path on the right. The class only
 * holds values fixed at construction, and Content() reads them on each composition, so a new
 * selection state or new text needs a new instance. The caller's modifier is used only on the
 * selected check box.
 */
package app.ui.chat

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp

/**
 * badgeCount only decides whether badge is shown; its number is never drawn.
 */
class ChatItemContent(
    private val selected: Boolean,
    private val modifier: Modifier,
    private val title: String,
    private val titleColor: Color,
    private val subtitle: String,
    private val subtitleColor: Color,
    private val badgeCount: Int,
    private val badge: String,
    private val label: String,
    private val path: String
) {

    /**
     * Must run inside composition, because it reads LocalAppTypography.current, so the nearest
     * provider of that local sets every text style here.
     */
    @Composable
    fun Content() {
        // The left Row takes weight 1f and fills whatever the wrap-content right Row leaves, so
        // SpaceBetween has no gap to spread, and a long title scrolls instead of pushing the label
        // off the row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Check box icon reflects the selected state
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (selected) {
                    // The caller's modifier is chained after the circular clip, so anything it
                    // draws stays inside the 20 scaled-dp circle.
                    Box(
                        modifier = Modifier.size(scaledDp(20)).clip(CircleShape).then(modifier),
                        contentAlignment = Alignment.Center
                    ) {
                        // A Color.Unspecified tint keeps the drawable's own colors instead of
                        // tinting the icon with the content color.
                        Icon(
                            painter = painterResource(id = R.drawable.baseline_check_box_24),
                            contentDescription = "Icon Selected", // Description for accessibility
                            tint = Color.Unspecified
                        )
                    }
                } else {
                    // The unselected icon gets the same 20 scaled-dp size directly, with no clip
                    // and without the caller's modifier.
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_check_box_outline_blank_24),
                        contentDescription = "Icon Unselected", // Description for accessibility
                        modifier = Modifier.size(scaledDp(20)),
                        tint = Color.Unspecified
                    )
                }
                // A fixed 8.dp gap, unlike the other spacings here, which go through scaledDp.
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    // With Int.MAX_VALUE iterations, a title wider than its space keeps scrolling
                    // for as long as the row is shown.
                    Text(
                        text = title,
                        modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE),
                        color = titleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.body.large
                    )
                    // An empty subtitle is skipped entirely, so its 8 scaled-dp top padding is not
                    // added and the title stands alone beside the check box.
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = scaledDp(8)).basicMarquee(iterations = Int.MAX_VALUE),
                            color = subtitleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.caption.small
                        )
                    }
                }
            }
            // Bottom alignment lines the smaller label-medium badge and path up with the bottom of
            // the body-large label rather than its center.
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Only a positive count shows the badge, so zero or a negative count hides it;
                // when shown, it is struck through in the title color.
                if (badgeCount > 0) {
                    Text(
                        text = badge,
                        color = titleColor,
                        textDecoration = TextDecoration.LineThrough,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.label.medium
                    )
                }
                // The label is always drawn, even when empty, with 4 scaled-dp padding on each
                // side that separates it from the badge and the path.
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = scaledDp(4)),
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.body.large
                )
                // A non-empty path is shown after a slash, so path "x" renders as "/x"; an empty
                // path adds nothing.
                if (path.isNotEmpty()) {
                    Text(
                        text = "/$path",
                        color = titleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.label.medium
                    )
                }
            }
        }
    }
}
