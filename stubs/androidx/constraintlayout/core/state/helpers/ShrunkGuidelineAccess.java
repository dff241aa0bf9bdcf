// Helper of the shrunk constraint names (stubs/helpers): constraintlayout-core's GuidelineReference.mState
// (package-private), which the shrunk build read directly; reached from here, in its package.
package androidx.constraintlayout.core.state.helpers;

import androidx.constraintlayout.core.state.State;

public final class ShrunkGuidelineAccess {
    private ShrunkGuidelineAccess() {}

    public static State state(GuidelineReference guideline) { return guideline.mState; }
}
