/*
 * Measures and draws a painter inside a layout node. Measurement in r and the four intrinsic
 * callbacks pass constraints through constrainSize. That method uses the painter's size from h and
 * computeScaledSize to fit the constraints around the scaled painter. When h returns the
 * unspecified marker, the intrinsic callbacks simply use the measurable's own answer. Drawing in p
 * scales the painter to the current draw size, asks alignment for an offset inside that size,
 * translates with holder.p, draws with the alpha and colorFilter fields, translates back and then
 * calls drawScope.a(). The fields are plain mutable values read on every call, so a change shows
 * on the next measure or draw.
 */
package app.layout;

import B1.I_2;
import B1.o_2;
import B1.y_2;

import app.core.n_2;

import paging.t_2;

import i1.f_2;

import j1.l_2;

import kotlin.ranges.RangesKt;

import rj.A_2;

import uj.B0_2;

import z1.F_2;
import z1.H;
import z1.O_2;
import z1.S_2;
import z1.T_2;
import z1.j_2;

/**
 * Modifier node that measures and draws a painter, scaling it with a content scale
 * and placing it inside the available space with an alignment.
 * <p>
 * 9205357640488583168L is the packed value of an unspecified size.
 */
public final class PainterNode extends n_2 implements o_2, y_2 {

    public float alpha;
    public j_2 contentScale;
    public c1.c_2 alignment;
    public o1.b painter;
    public l_2 colorFilter;

    public final long computeScaledSize(long dstSize) {
        // An f_2.e destination gives 0L before the painter is consulted.
        if (f_2.e(dstSize)) {
            return 0L;
        }

        long intrinsicSize = painter.h();
        // With no intrinsic size the painter simply takes the destination size.
        if (intrinsicSize == 9205357640488583168L) {
            return dstSize;
        } else {
            float intrinsicWidth = f_2.d(intrinsicSize);
            // Each non-finite intrinsic component is replaced by the matching destination
            // component, so an unbounded painter still gets a usable source size.
            float widthFloat = (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth))
                    ? f_2.d(dstSize)
                    : intrinsicWidth;

            float intrinsicHeight = f_2.b(intrinsicSize);
            float heightFloat = (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight))
                    ? f_2.b(dstSize)
                    : intrinsicHeight;

            long srcSize = com.facebook.applinks.b.i(widthFloat, heightFloat);
            long scaleFactor = contentScale.a(srcSize, dstSize);

            // If contentScale produces a non-finite factor on either axis, scaling is abandoned
            // and the destination size is used as is.
            float scaleX = S_2.a(scaleFactor);
            if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
                return dstSize;
            } else {
                float scaleY = S_2.b(scaleFactor);
                return (Float.isInfinite(scaleY) || Float.isNaN(scaleY))
                        ? dstSize
                        : T_2.j(srcSize, scaleFactor);
            }
        }
    }

    public final long constrainSize(long constraints) {
        boolean hasFixedWidth = W1.a.f(constraints);
        boolean hasFixedHeight = W1.a.e(constraints);
        // When both hasFixedWidth and hasFixedHeight hold there is nothing to compute, and the
        // constraints are returned unchanged.
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        o1.b intrinsicPainter = painter;
        boolean sizedToIntrinsics = W1.a.d(constraints)
                && W1.a.c(constraints);
        long intrinsicPainterSize = intrinsicPainter.h();

        float width;
        float height;
        // With no intrinsic size, the constraints pass through unchanged unless W1.a.d and W1.a.c
        // both hold. An h4.o_2 painter whose state value gives null from a() also passes them
        // through. Otherwise W1.a.a rebuilds them from W1.a.h and W1.a.g.
        if (intrinsicPainterSize == 9205357640488583168L) {
            boolean noOpConstraints = !W1.a.d(constraints)
                    || !W1.a.c(constraints);
            if (noOpConstraints) {
                return constraints;
            }
            if (intrinsicPainter instanceof h4.o_2) {
                h4.o_2 statePainter = (h4.o_2) intrinsicPainter;
                if (((h4.j_2) ((B0_2) statePainter.t.a_3).getValue()).a() == null) {
                    return constraints;
                }
            }
            return W1.a.a(
                    constraints,
                    W1.a.h(constraints),
                    0,
                    W1.a.g(constraints),
                    0,
                    10
            );
        } else {
            // When sizedToIntrinsics holds and at least one axis is fixed, the W1.a.h and W1.a.g
            // values are used as the size to scale.
            if (sizedToIntrinsics && (hasFixedWidth || hasFixedHeight)) {
                width = W1.a.h(constraints);
                height = W1.a.g(constraints);
            } else {
                float intrinsicPainterWidth = f_2.d(intrinsicPainterSize);
                float intrinsicPainterHeight = f_2.b(intrinsicPainterSize);
                float widthFloat;
                float heightFloat;
                // A finite intrinsic component is clamped between W1.a.j and W1.a.h. Example: 500
                // within 0..300 becomes 300. A non-finite one falls back to W1.a.j.
                if (Float.isInfinite(intrinsicPainterWidth) || Float.isNaN(intrinsicPainterWidth)) {
                    widthFloat = W1.a.j(constraints);
                } else {
                    A_2 dispatcher = AddItem.dispatcher;
                    widthFloat = RangesKt.coerceIn(intrinsicPainterWidth, W1.a.j(constraints), W1.a.h(constraints));
                }
                if (Float.isInfinite(intrinsicPainterHeight) || Float.isNaN(intrinsicPainterHeight)) {
                    heightFloat = W1.a.i(constraints);
                } else {
                    A_2 dispatcher = AddItem.dispatcher;
                    heightFloat = RangesKt.coerceIn(intrinsicPainterHeight, W1.a.i(constraints), W1.a.g(constraints));
                }
                width = widthFloat;
                height = heightFloat;
            }

            // The scaled size is rounded with Zh.c_2.b and passed through c0.e_2.q and c0.e_2.p
            // against the original constraints before W1.a.a builds the result.
            long scaledSize = computeScaledSize(com.facebook.applinks.b.i(width, height));
            float scaledWidth = f_2.d(scaledSize);
            float scaledHeight = f_2.b(scaledSize);
            return W1.a.a(
                    constraints,
                    c0.e_2.q(Zh.c_2.b(scaledWidth), constraints),
                    0,
                    c0.e_2.p(Zh.c_2.b(scaledHeight), constraints),
                    0,
                    10
            );
        }
    }

    /**
     * Without an intrinsic size this returns measurable.K. Otherwise it builds constraints from
     * the height and returns the larger of W1.a.j of the constrained result and measurable.K, so
     * the painter never lowers the child's answer.
     */
    @Override
    public final int i(B1.S_2 scope, F_2 measurable, int height) {
        if (painter.h() == 9205357640488583168L) {
            return measurable.K(height);
        } else {
            long constrainedSize = constrainSize(c0.e_2.f(0, height, 7));
            int oldMinWidth = measurable.K(height);
            return Math.max(W1.a.j(constrainedSize), oldMinWidth);
        }
    }

    /**
     * Same pattern as i, driven by width: constraints come from the width, and the result is the
     * larger of W1.a.i of the constrained result and measurable.u.
     */
    @Override
    public final int l(B1.S_2 scope, F_2 measurable, int width) {
        if (painter.h() == 9205357640488583168L) {
            return measurable.u(width);
        } else {
            long constrainedSize = constrainSize(c0.e_2.f(width, 0, 13));
            int oldMinHeight = measurable.u(width);
            return Math.max(W1.a.i(constrainedSize), oldMinHeight);
        }
    }

    /**
     * Mirrors l but compares against measurable.d instead of measurable.u.
     */
    @Override
    public final int n(B1.S_2 scope, F_2 measurable, int width) {
        if (painter.h() == 9205357640488583168L) {
            return measurable.d(width);
        } else {
            long constrainedSize = constrainSize(c0.e_2.f(width, 0, 13));
            int oldMaxHeight = measurable.d(width);
            return Math.max(W1.a.i(constrainedSize), oldMaxHeight);
        }
    }

    @Override
    public final void p(I_2 drawScope) {
        // The draw context's c() is read twice, once as the target for scaling and once as the
        // container for alignment.
        l1.b drawContext = drawScope.a_3;

        long scaledSize = computeScaledSize(drawContext.c());
        A_2 dispatcher = AddItem.dispatcher;
        long alignedPosition = com.facebook.appevents.l_2.e(
                Zh.c_2.b(f_2.d(scaledSize)),
                Zh.c_2.b(f_2.b(scaledSize))
        );
        long containerSize = drawContext.c();
        long alignmentOffset = alignment.a(
                alignedPosition,
                com.facebook.appevents.l_2.e(
                        Zh.c_2.b(f_2.d(containerSize)),
                        Zh.c_2.b(f_2.b(containerSize))
                ),
                drawScope.getLayoutDirection()
        );
        // The aligned offset is packed in one long: the upper 32 bits are the x offset and the
        // lower 32 bits are the y offset.
        float offsetX = (int)(alignmentOffset >> 32);
        float offsetY = (int)(alignmentOffset & 0xFFFFFFFFL);
        com.facebook.b holder = (com.facebook.b) drawContext.b.b;
        holder.p(offsetX, offsetY);

        // The translation is undone in finally, so a throwing painter cannot leave the canvas
        // shifted for later drawing.
        try {
            painter.g(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            holder = (com.facebook.b) drawContext.b.b;
            float negX = -offsetX;
            float negY = -offsetY;
            holder.p(negX, negY);
        }

        drawScope.a();
    }

    @Override
    public final boolean s0() {
        return false;
    }

    /**
     * Measures the child with the painter-adjusted constraints, then reports the placeable's a_3
     * and b_3 with a t_2 wrapper around the placeable.
     */
    @Override
    public final H r(z1.I_2 scope, F_2 measurable, long constraints) {
        long constrainedSize = constrainSize(constraints);
        O_2 placeable = measurable.P(constrainedSize);
        return z1.I_2.n0(
                scope,
                placeable.a_3,
                placeable.b_3,
                new t_2(placeable, 1)
        );
    }

    @Override
    public final int t(B1.S_2 scope, F_2 measurable, int height) {
        if (painter.h() == 9205357640488583168L) {
            return measurable.J(height);
        } else {
            long constrainedSize = constrainSize(c0.e_2.f(0, height, 7));
            int oldMaxWidth = measurable.J(height);
            return Math.max(W1.a.j(constrainedSize), oldMaxWidth);
        }
    }
}
