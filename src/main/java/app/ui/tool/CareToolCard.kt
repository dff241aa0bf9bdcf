/*
 * Draws one care tool as a tile 120 units tall with 16-unit rounded corners. A cropped background
 * drawable fills the tile, and a column with the icon above the title sits in its top-start
 * corner. Unlike the feature card, the tile doesn't fill the width: the caller's modifier sets it.
 */
package app.ui.tool

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppTypography
import app.theme.scaledDp

/**
 * A care tool tile of the home screen: background drawable, tool icon and title; the whole tile is
 * clickable.
 */
@Composable
fun CareToolCard(
    icon: Int,
    background: Int,
    title: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the touch ripple stays inside the rounded corners. The whole
    // tile takes the click.
    Box(
        modifier = modifier
            .height(120.scaledDp)
            .clip(RoundedCornerShape(16.scaledDp))
            .clickable(onClick = onClick)
    ) {
        // matchParentSize sizes the drawable from the tile, so the picture never changes the
        // tile's size.
        Image(
            painter = painterResource(background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )
        // The 12-unit padding on every side keeps the icon and the title off the tile's edges.
        Column(modifier = Modifier.padding(12.scaledDp)) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.scaledDp),
            )
            Spacer(modifier = Modifier.height(8.scaledDp))
            // The title uses the smaller label style, below the 40-unit icon and an 8-unit gap.
            Text(text = stringResource(title), style = LocalAppTypography.current.label.medium)
        }
    }
}
