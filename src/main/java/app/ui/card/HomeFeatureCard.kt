/*
 * Draws one home-screen feature entry as a full-width card, 96 units tall with 16-unit rounded
 * corners. A cropped background drawable fills the card. A row holding the icon and the title sits
 * at the card's start, centred vertically. icon, background and title are resource ids, and they
 * are resolved while the card is drawn.
 */
package app.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppTypography
import app.theme.scaledDp

/**
 * A home feature card: the background drawable filling a rounded card, the feature icon and its
 * title. The whole card is clickable.
 */
@Composable
fun HomeFeatureCard(
    icon: Int,
    background: Int,
    title: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the press ripple is cut to the rounded corners. The touch
    // area is the whole card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.scaledDp)
            .clip(RoundedCornerShape(16.scaledDp))
            .clickable(onClick = onClick)
    ) {
        // matchParentSize takes the Box's size without adding to it, so the drawable never makes
        // the card bigger. Crop fills the card and trims the overflow.
        Image(
            painter = painterResource(background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )
        // Only the row is aligned inside the Box. It sits 16 units in from each side edge and is
        // centred in the 96-unit height.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 16.scaledDp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so accessibility services skip it and the
            // title text speaks for the card.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(48.scaledDp),
            )
            // Leaves a 12-unit gap between the 48-unit icon and the title.
            Spacer(modifier = Modifier.width(12.scaledDp))
            Text(text = stringResource(title), style = LocalAppTypography.current.title.medium)
        }
    }
}
