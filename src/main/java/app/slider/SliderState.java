/*
 * Frame-stepping slider state kept in observable cells. advance turns elapsed frame time into
 * movement of an offset between 0 and 1, carries whole overflows into frameIndex up to a limit,
 * and routes the result through setOffset. setOffset stores the raw offset and publishes fraction,
 * rounded down when snapping is on; getValue returns fraction. offsetValue and frameDuration are
 * derived values built from AdOptions. While stepSize is null, advance changes nothing, so
 * stepSize must be set first, for example by SliderResetCoroutine.
 */
package app.slider;

import Q0.D_2;
import Q0.V0_2;
import Q0.g0_2;

import v0.l0_2;

public final class SliderState implements V0_2 {
    public final g0_2 isActive;
    public final g0_2 frameIndex;
    public final g0_2 maxFrames;
    public final g0_2 reversed;
    public final g0_2 pendingSnap;
    public final g0_2 scale;
    public final g0_2 snapEnabled;
    public final D_2 offsetValue;
    public final g0_2 stepSize;
    /**
     * This is the value returned by getValue; it equals offset unless snapping rounds it down.
     */
    public final g0_2 fraction;
    public final g0_2 offset;
    /**
     * Long.MIN_VALUE means there is no previous frame, and advance then counts zero elapsed time.
     */
    public final g0_2 lastTime;
    public final l0_2 animator = new l0_2();
    public final D_2 frameDuration;

    public SliderState() {
        this.isActive = Q0.d_2.O(Boolean.FALSE);
        // frameIndex and maxFrames both start at 1; offset and fraction below both start at 0.
        Integer initialCount = 1;
        this.frameIndex = Q0.d_2.O(initialCount);
        this.maxFrames = Q0.d_2.O(initialCount);
        this.reversed = Q0.d_2.O(Boolean.FALSE);
        this.pendingSnap = Q0.d_2.O(null);
        Float initialScale = 1.0f;
        this.scale = Q0.d_2.O(initialScale);
        this.snapEnabled = Q0.d_2.O(Boolean.FALSE);
        // Derived values are built from AdOptions with selectors 1, 0 and 2; the one built last is
        // not stored in a field.
        this.offsetValue = Q0.d_2.G(new AdOptions(this, 1));
        this.stepSize = Q0.d_2.O(null);
        Float initialOffset = 0.0f;
        this.offset = Q0.d_2.O(initialOffset);
        this.fraction = Q0.d_2.O(initialOffset);
        this.lastTime = Q0.d_2.O(Long.MIN_VALUE);
        this.frameDuration = Q0.d_2.G(new AdOptions(this, 0));
        Q0.d_2.G(new AdOptions(this, 2));
    }

    public static final void setActive(SliderState state, boolean active) {
        state.isActive.setValue(active);
    }

    @Override
    public final Object getValue() {
        return ((Number)this.fraction.getValue()).floatValue();
    }

    public final int getFrameIndex() {
        return ((Number)this.frameIndex.getValue()).intValue();
    }

    /**
     * advance uses this derived value as the final offset once the frame limit is hit.
     */
    public final float getFrameDuration() {
        return ((Number)this.frameDuration.getValue()).floatValue();
    }

    // Moves the offset forward by the time since the last frame; returns false once the frame limit is reached.
    public static final boolean advance(SliderState state, int frameLimit, long frameTimeNanos) {
        o5.i_2 stepSize = (o5.i_2)state.stepSize.getValue();
        boolean advanced = true;
        // With a null stepSize nothing changes, not even lastTime, and the method returns true.
        if(stepSize != null) {
            g0_2 lastTime = state.lastTime;
            // The first frame after a reset sees Long.MIN_VALUE and counts 0 ns; otherwise elapsed
            // is the nanosecond gap since the stored time, which is then replaced.
            long elapsed = ((Number)lastTime.getValue()).longValue() == Long.MIN_VALUE ? 0L
                    : frameTimeNanos - ((Number)lastTime.getValue()).longValue();
            lastTime.setValue(frameTimeNanos);
            g0_2 pendingSnap = state.pendingSnap;
            if(pendingSnap.getValue() != null) {
                throw new ClassCastException();
            }
            if(pendingSnap.getValue() != null) {
                throw new ClassCastException();
            }
            // Integer division truncates nanoseconds to whole milliseconds before dividing by
            // stepSize.b(); for example 16,700,000 ns becomes 16.
            float step = elapsed / 1000000 / stepSize.b();
            D_2 offsetValue = state.offsetValue;
            // offsetValue scales the step, and its sign sets the direction: a negative value moves
            // the offset toward 0, and any other value moves it toward 1.
            float delta = ((Number)offsetValue.getValue()).floatValue() * step;
            float direction = ((Number)offsetValue.getValue()).floatValue();
            g0_2 offset = state.offset;
            float overflow;
            // overflow is how far the new offset would pass the edge it moves toward: forward from
            // 0.9 with delta 0.3 gives 0.2, and backward from 0.1 with delta -0.3 also gives 0.2.
            if(direction < 0.0f) {
                overflow = 0.0f - (((Number)offset.getValue()).floatValue() + delta);
            }
            else {
                overflow = ((Number)offset.getValue()).floatValue() + delta - 1.0f;
            }
            // A negative overflow means the edge is not reached, so the offset simply moves by
            // delta and the frame stays the same.
            if(overflow < 0.0f) {
                state.setOffset(kotlin.ranges.d_2.f(((Number)offset.getValue()).floatValue(), 0.0f, 1.0f) + delta);
            }
            else {
                // Each full 1.0 of overflow is one extra frame on top of the edge crossing: an
                // overflow of 1.5 gives wholeSteps 1 and nextSteps 2.
                int wholeSteps = (int)(overflow / 1.0f);
                int nextSteps = wholeSteps + 1;
                // If the jump would pass frameLimit, frameIndex stops at the limit, the offset
                // takes frameDuration, and false tells the caller to stop stepping.
                if(state.getFrameIndex() + nextSteps > frameLimit) {
                    state.setOffset(state.getFrameDuration());
                    state.setFrameIndex(frameLimit);
                    advanced = false;
                }
                else {
                    state.setFrameIndex(state.getFrameIndex() + nextSteps);
                    // The leftover restarts from the entry edge: a remainder of 0.2 gives an
                    // offset of 0.2 going forward or 0.8 going backward.
                    float remainder = overflow - wholeSteps * 1.0f;
                    state.setOffset((((Number)offsetValue.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder));
                }
            }
        }
        return advanced;
    }

    public final void setFrameIndex(int index) {
        this.frameIndex.setValue(index);
    }

    // Keeps the raw offset and, when snapping is on, publishes it rounded down to a whole step.
    public final void setOffset(float value) {
        this.offset.setValue(value);
        float snapped = value;
        // When snapping is off or stepSize is null, fraction mirrors the raw offset exactly.
        if(((Boolean)this.snapEnabled.getValue()).booleanValue()) {
            o5.i_2 stepSize = (o5.i_2)this.stepSize.getValue();
            if(stepSize != null) {
                // value % (1 / stepSize.n) is the part past the last whole step, so subtracting it
                // rounds value down to a multiple of 1 / stepSize.n.
                snapped = value - value % (1 / stepSize.n);
            }
        }
        this.fraction.setValue(snapped);
    }
}
