/*
 * Draws a skeleton placeholder shaped like a native-ad card while the real ad loads. One infinite
 * transition drives a gradient brush, and every placeholder block paints with that brush, so all
 * blocks pulse together. The card has a small label bar, a text block beside a square image, and a
 * pill-shaped button bar.
 */
package com.elrino.my_garden.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.theme.scaledDp

@Composable
fun ShimmerNative(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // Each second the value rises from 0 to 1000 and then jumps back to 0, which restarts the
    // sweep.
    val offsetX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )

    val skeletonColor = Color.LightGray
    // The lighter middle stop, at alpha 0.2 between two stops at 0.6, forms the moving highlight
    // band.
    val shimmerColors = listOf(
        skeletonColor.copy(alpha = 0.6f),
        skeletonColor.copy(alpha = 0.2f),
        skeletonColor.copy(alpha = 0.6f)
    )
    // The gradient runs diagonally from each block's own top-left corner to (offsetX, offsetX), so
    // the band stretches and moves as offsetX grows; at 500 it ends 500 px down and right.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(offsetX, offsetX)
    )

    // The border is drawn before the clip and the white background after it, so the background
    // stays inside the 30-unit rounded corners; the padding after it insets the content.
    Column(
        modifier
            .fillMaxWidth()
            .border(1.scaledDp, LocalAppColors.current.border, RoundedCornerShape(30.scaledDp))
            .clip(RoundedCornerShape(30.scaledDp))
            .background(Color.White)
            .padding(start = 12.scaledDp, top = 12.scaledDp, end = 12.scaledDp, bottom = 8.scaledDp)
    ) {
        Box(
            Modifier
                .width(20.scaledDp)
                .height(10.scaledDp)
                .background(brush, RoundedCornerShape(3.scaledDp))
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.scaledDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weighted child is measured after its siblings, so this block takes whatever width
            // the image box leaves.
            Box(
                Modifier
                    .weight(1f)
                    .padding(end = 12.scaledDp)
                    .height(80.scaledDp)
                    .background(brush, RoundedCornerShape(8.scaledDp))
            )
            // This box takes 40% of the row width but never less than 120 units, and aspectRatio
            // keeps it square.
            Box(
                Modifier
                    .padding(start = 12.scaledDp)
                    .fillMaxWidth(0.4f)
                    .sizeIn(minWidth = 120.scaledDp, minHeight = 120.scaledDp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.scaledDp))
                    .background(brush)
            )
        }
        Spacer(Modifier.height(8.scaledDp))
        // A radius of 50 on a 36-unit-tall bar rounds its ends fully into a pill shape.
        Box(
            Modifier
                .fillMaxWidth()
                .height(36.scaledDp)
                .clip(RoundedCornerShape(50.scaledDp))
                .background(brush)
        )
    }
}
