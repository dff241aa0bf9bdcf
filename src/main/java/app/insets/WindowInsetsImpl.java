/*
 * Base insets implementation that wraps one ArcDrawing and answers every query with a neutral
 * default: not consumed, not round, every type visible, no display cutout, and InsetValues.EMPTY
 * for each inset kind. Its setters do nothing, and subclasses override the getters. equals and
 * hashCode read those overridable getters rather than fields, so a subclass changes both just by
 * overriding the getters.
 */
package app.insets;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.graphics.InsetValues;

import java.util.Objects;

public class WindowInsetsImpl {
    /**
     * Shared result of inset(), built once when the class loads.
     */
    public static final ArcDrawing CONSUMED;
    public final ArcDrawing insets;

    // The consumed instance is built from the builder matching the running SDK level.
    static {
        ArcDrawing consumed;
        if (Build.VERSION.SDK_INT >= 30) {
            consumed = new Api30Impl().build().impl.getInsets().impl.getInsetsIgnoringVisibility().impl.getConsumedInsets();
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                consumed = new AdController().build().impl.getInsets().impl.getInsetsIgnoringVisibility().impl.getConsumedInsets();
            } else {
                consumed = new BaseImpl().build().impl.getInsets().impl.getInsetsIgnoringVisibility().impl.getConsumedInsets();
            }
        }
        CONSUMED = consumed;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void applyToView(@NonNull View view) {
    }

    public void setRootWindowInsets(@Nullable ArcDrawing insets) {
    }

    public void setInsets(InsetValues[] insets) {
    }

    public @Nullable ActivityRequest getDisplayCutout() {
        return null;
    }

    public boolean isVisible(int type) {
        return true;
    }

    @NonNull
    public InsetValues getSystemWindowInsets() {
        return this.getSystemInsets();
    }

    @NonNull
    public InsetValues getInsets(int typeMask) {
        return InsetValues.EMPTY;
    }

    @NonNull
    public InsetValues getSystemInsets() {
        // The system-window, tappable-element and system-gesture getters all return this, so
        // overriding it alone changes all three.
        return InsetValues.EMPTY;
    }

    @NonNull
    public InsetValues getMaxInsets(int typeMask) {
        // Bit 8 is the type the message names as IME; for example mask 9 throws, while mask 7
        // returns EMPTY.
        if ((typeMask & 8) != 0)
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        return InsetValues.EMPTY;
    }

    public void setStableInsets(InsetValues stableInsets) {

    }

    @NonNull
    public InsetValues getStableInsets() {
        return InsetValues.EMPTY;
    }

    @NonNull
    public InsetValues getTappableElementInsets() {
        return this.getSystemInsets();
    }

    @NonNull
    public InsetValues getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    @NonNull
    public ArcDrawing getInsets() {
        return this.insets;
    }

    @NonNull
    public ArcDrawing getInsetsIgnoringVisibility() {
        return this.insets;
    }

    @NonNull
    public ArcDrawing inset(int left, int top, int right, int bottom) {
        // Ignores all four amounts and returns the shared CONSUMED value.
        return CONSUMED;
    }

    public WindowInsetsImpl(@NonNull ArcDrawing insets) {
        this.insets = insets;
    }

    @NonNull
    public ArcDrawing getConsumedInsets() {
        return this.insets;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof WindowInsetsImpl))
            return false;
        WindowInsetsImpl that = (WindowInsetsImpl) other;
        // The wrapped insets field is not compared, so two base instances are equal whatever they
        // wrap, since each getter read here returns a constant.
        return this.isConsumed() == that.isConsumed()
                && this.isRound() == that.isRound()
                && Objects.equals(this.getSystemInsets(), that.getSystemInsets())
                && Objects.equals(this.getStableInsets(), that.getStableInsets())
                && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(this.isConsumed(),
                this.isRound(),
                this.getSystemInsets(),
                this.getStableInsets(),
                this.getDisplayCutout());
    }
}
