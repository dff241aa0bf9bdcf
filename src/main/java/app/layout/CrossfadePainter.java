/*
 * Draws a time-based crossfade from a previous painter to the current one. Each draw through i
 * measures elapsed time from a start mark taken on the first draw and divides it by
 * durationMillis. The result, clamped to 0..1, scales the current painter's alpha, and when
 * fadeOut is set the same amount is taken off the previous painter's alpha. Until progress reaches
 * 1, each draw increments frameCount. After that, the previous painter is dropped and only the
 * current one is drawn. The alpha and color filter set through a and c live in state holders and
 * are read at draw time.
 */
package app.layout;

import B1.I_2;

import Q0.c0_2;
import Q0.d0_2;
import Q0.g0_2;

import i1.f_2;

import j1.l_2;

import kotlin.ranges.RangesKt;

import z1.T_2;
import z1.j_2;

/**
 * A painter that crossfades from a previous painter to the current one over a given duration.
 * <p>
 * 9205357640488583168L is the packed value of an unspecified size.
 */
public final class CrossfadePainter extends o1.b {
    public final o1.b currentPainter;
    public final j_2 contentScale;
    public final int durationMillis;
    /** When true, the previous painter fades out while the current one fades in. */
    public final boolean fadeOut;
    /** When true and only one painter has a specified size, that size is reported. */
    public final boolean scaleToIntrinsics;
    /**
     * Incremented once per draw while the crossfade is still running; finished draws leave it
     * alone.
     */
    public final d0_2 frameCount = Q0.d_2.M(0);
    /**
     * Starts at 1 and is replaced by a; every draw multiplies the fade amounts by it.
     */
    public final c0_2 alphaState = Q0.d_2.L(1.0F);
    /**
     * Starts null; c replaces it, and drawPainter passes the current value to each painter.
     */
    public final g0_2 colorFilterState = Q0.d_2.O(null);

    public o1.b previousPainter;
    /**
     * Null until the first draw, which stores the start time here so later draws measure elapsed
     * time from that same moment.
     */
    public kotlin.time.e_2 startMark;

    /**
     * Once true, i no longer reads the clock and draws only currentPainter at the stored alpha.
     */
    public boolean finished;

    public CrossfadePainter(
            o1.b previousPainter,
            o1.b currentPainter,
            j_2 contentScale,
            int durationMillis,
            boolean fadeOut,
            boolean scaleToIntrinsics
    ) {
        this.previousPainter = previousPainter;
        this.currentPainter = currentPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.fadeOut = fadeOut;
        this.scaleToIntrinsics = scaleToIntrinsics;
    }

    @Override
    public final boolean a(float alpha) {
        this.alphaState.j(alpha);
        return true;
    }

    @Override
    public final boolean c(l_2 colorFilter) {
        this.colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final long h() {
        o1.b previousPainter = this.previousPainter;
        long previousSize = previousPainter != null ? previousPainter.h() : 0L;
        long currentSize = currentPainter != null ? currentPainter.h() : 0L;

        // A size equal to the unspecified marker counts as absent; a null painter yields 0L, which
        // is not the marker, so it counts as present.
        boolean hasPrevious = previousSize != 9205357640488583168L;
        boolean hasCurrent = currentSize != 9205357640488583168L;

        // With both sizes present, the result is built from the larger of each pair of f_2.d and
        // f_2.b values, so neither painter is cropped by the other's size.
        if (hasPrevious && hasCurrent) {
            return com.facebook.applinks.b.i(
                    Math.max(f_2.d(previousSize), f_2.d(currentSize)),
                    Math.max(f_2.b(previousSize), f_2.b(currentSize))
            );
        } else if (scaleToIntrinsics) {
            // Only reached when scaleToIntrinsics is set and at most one size is present; the
            // previous size wins if both checks could apply.
            if (hasPrevious) return previousSize;
            if (hasCurrent) return currentSize;
        }

        return 9205357640488583168L;
    }

    @Override
    public final void i(I_2 drawScope) {
        if (finished) {
            drawPainter(drawScope, currentPainter, alphaState.i());
            return;
        }

        kotlin.time.e_2 startMark = this.startMark;
        // The first draw takes the time now and keeps it in startMark; later draws reuse the
        // stored raw value.
        long rawStart = startMark != null ? startMark.a_3 : pj.f_2.b();
        if (startMark == null) {
            this.startMark = new kotlin.time.e_2(rawStart);
        }

        long elapsedMillis = kotlin.time.b.e(kotlin.time.e_2.b(rawStart));
        // Example: durationMillis 300 and 150 ms elapsed give progress 0.5, so with alpha 1
        // newAlpha is 0.5 and oldAlpha is 0.5 with fadeOut or 1 without. With durationMillis 0 and
        // any positive elapsed time, progress is infinite, which clamps to 1 and finishes at once.
        float progress = (float) elapsedMillis / (float) durationMillis;
        float newAlpha = RangesKt.coerceIn(progress, 0f, 1f) * alphaState.i();
        float oldAlpha = fadeOut ? alphaState.i() - newAlpha : alphaState.i();

        // Progress past 1 also counts as finished, so a late frame still ends the fade.
        finished = progress >= 1f;

        // Draw previous and current painters
        drawPainter(drawScope, previousPainter, oldAlpha);
        drawPainter(drawScope, currentPainter, newAlpha);

        if (finished) {
            // Releasing the previous painter here means h stops reporting its size.
            previousPainter = null;
        } else {
            frameCount.j(frameCount.i() + 1);
        }
    }

    public final void drawPainter(I_2 drawScope, o1.b painter, float alpha) {
        // Null painters and non-positive alphas draw nothing, which also covers the old painter
        // once it has fully faded out.
        if (painter == null || alpha <= 0f) return;

        l1.b drawParams = drawScope.a_3;
        long canvasSize = drawParams.c();
        long paintingSize = painter.h();
        long targetSize;

        // If either size is unspecified or f_2.e holds for it, the painter fills the canvas.
        // Otherwise contentScale yields a scale that T_2.j applies to the painter's size.
        if (paintingSize == 9205357640488583168L || f_2.e(paintingSize)
                || canvasSize == 9205357640488583168L || f_2.e(canvasSize)) {
            targetSize = canvasSize;
        } else {
            long scale = contentScale.a(paintingSize, canvasSize);
            targetSize = T_2.j(paintingSize, scale);
        }

        l_2 colorFilter = (l_2) this.colorFilterState.getValue();
        if (canvasSize != 9205357640488583168L && !f_2.e(canvasSize)) {
            // The gap between canvas and target is split evenly. Example: 200 against 100 gives dx
            // 50. The same values go to k on all four sides.
            float dx = (f_2.d(canvasSize) - f_2.d(targetSize)) / 2f;
            float dy = (f_2.b(canvasSize) - f_2.b(targetSize)) / 2f;

            l1.b params = drawParams;
            ((com.facebook.b) params.b.b).k(dx, dy, dx, dy);
            // The finally block undoes the k call with negated values, so the shared draw context
            // is restored even if the painter throws.
            try {
                painter.g(drawScope, targetSize, alpha, colorFilter);
            } finally {
                ((com.facebook.b) params.b.b).k(-dx, -dy, -dx, -dy);
            }
        } else {
            painter.g(drawScope, targetSize, alpha, colorFilter);
        }
    }
}
