// Helper of the shrunk constraint names (stubs/constraints): the package-private fields of constraintlayout-core's
// ConstraintReference, Dimension and ConstraintSetParser.LayoutVariables, which the shrunk build wrote directly
// (the library's own setters inlined); reached from here, in their package.
package androidx.constraintlayout.core.state;

import androidx.constraintlayout.core.parser.CLElement;

/**
 * Reads and writes package-private fields of ConstraintReference, Dimension and
 * ConstraintSetParser.LayoutVariables from inside their package. It passes a constraint as an int
 * code, the enum ordinal plus one, with zero for none.
 */
public final class ShrunkStateAccess {
    private ShrunkStateAccess() {}

    /** mLast as the shrunk build's code: the constraint's ordinal + 1, 0 for none. */
    public static int lastCode(ConstraintReference reference) {
        return reference.mLast == null ? 0 : reference.mLast.ordinal() + 1;
    }

    public static void setLastCode(ConstraintReference reference, int code) {
        reference.mLast = code == 0 ? null : State.Constraint.values()[code - 1];
    }

    /** Sets one connection field by the shrunk build's constraint code (ordinal + 1). */
    public static void setTarget(ConstraintReference reference, int code, Object target) {
        // Code zero, or a code past the enum's size, throws ArrayIndexOutOfBoundsException here. A
        // constraint outside these twelve cases reaches the default.
        switch (State.Constraint.values()[code - 1]) {
            case LEFT_TO_LEFT: reference.mLeftToLeft = target; break;
            case LEFT_TO_RIGHT: reference.mLeftToRight = target; break;
            case RIGHT_TO_LEFT: reference.mRightToLeft = target; break;
            case RIGHT_TO_RIGHT: reference.mRightToRight = target; break;
            case TOP_TO_BOTTOM: reference.mTopToBottom = target; break;
            case TOP_TO_BASELINE: reference.mTopToBaseline = target; break;
            case BOTTOM_TO_TOP: reference.mBottomToTop = target; break;
            case BOTTOM_TO_BASELINE: reference.mBottomToBaseline = target; break;
            case BASELINE_TO_BASELINE: reference.mBaselineToBaseline = target; break;
            case BASELINE_TO_TOP: reference.mBaselineToTop = target; break;
            case BASELINE_TO_BOTTOM: reference.mBaselineToBottom = target; break;
            case CIRCULAR_CONSTRAINT: reference.mCircularConstraint = target; break;
            default: throw new IllegalArgumentException("constraint " + code);
        }
    }

    public static Object target(ConstraintReference reference, int code) {
        switch (State.Constraint.values()[code - 1]) {
            case LEFT_TO_LEFT: return reference.mLeftToLeft;
            case LEFT_TO_RIGHT: return reference.mLeftToRight;
            case RIGHT_TO_LEFT: return reference.mRightToLeft;
            case RIGHT_TO_RIGHT: return reference.mRightToRight;
            case TOP_TO_BOTTOM: return reference.mTopToBottom;
            case TOP_TO_BASELINE: return reference.mTopToBaseline;
            case BOTTOM_TO_TOP: return reference.mBottomToTop;
            case BOTTOM_TO_BASELINE: return reference.mBottomToBaseline;
            case BASELINE_TO_BASELINE: return reference.mBaselineToBaseline;
            case BASELINE_TO_TOP: return reference.mBaselineToTop;
            case BASELINE_TO_BOTTOM: return reference.mBaselineToBottom;
            case CIRCULAR_CONSTRAINT: return reference.mCircularConstraint;
            default: throw new IllegalArgumentException("constraint " + code);
        }
    }

    public static float horizontalBias(ConstraintReference reference) { return reference.mHorizontalBias; }
    public static float verticalBias(ConstraintReference reference) { return reference.mVerticalBias; }
    public static int visibility(ConstraintReference reference) { return reference.mVisibility; }

    /** State.getDpToPixel() (package-private there). */
    public static CorePixelDp dpToPixel(State state) { return state.getDpToPixel(); }

    /** new Dimension(type): the private constructor, as createFixed(0) with its initial value replaced. */
    public static Dimension newDimension(Object type) {
        Dimension dimension = Dimension.createFixed(0);
        dimension.mInitialValue = type;
        return dimension;
    }

    public static int min(Dimension d) { return d.mMin; }
    public static void setMin(Dimension d, int value) { d.mMin = value; }
    public static int max(Dimension d) { return d.mMax; }
    public static void setMax(Dimension d, int value) { d.mMax = value; }
    public static boolean suggested(Dimension d) { return d.mIsSuggested; }
    public static void setSuggested(Dimension d, boolean value) { d.mIsSuggested = value; }
    public static Object initialValue(Dimension d) { return d.mInitialValue; }
    public static void setInitialValue(Dimension d, Object value) { d.mInitialValue = value; }
    public static float percent(Dimension d) { return d.mPercent; }
    public static void setPercent(Dimension d, float value) { d.mPercent = value; }
    public static String ratio(Dimension d) { return d.mRatioString; }
    public static void setRatio(Dimension d, String value) { d.mRatioString = value; }

    /** LayoutVariables.get(element): a number, or a variable's value by name. */
    public static float resolve(ConstraintSetParser.LayoutVariables variables, CLElement element) {
        return variables.get(element);
    }
}
