/*
 * Shimmer placeholder binding built from a root view. The public constructor has N2.e_2.E fill a
 * three-slot array, and the private constructor casts the slots into container, divider and
 * shimmerContainer. mDirtyFlags is guarded by the instance lock: B() clears it and C() reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout shimmerContainer;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Only slot 2 is listed here; slots 0 and 1 are read below as the root FrameLayout and a
        // ShimmerFrameLayout.
        viewIds.put(0x7F0A041D, 2);
    }

    public ShimmerItemBinding(View root) {
        this(root, N2.e_2.E(root, 3, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds.
    private ShimmerItemBinding(View root, Object[] views) {
        // Slot 2 becomes container and slot 1 becomes divider; the later ShimmerFrameLayout cast
        // on divider relies on that slot holding a ShimmerFrameLayout.
        super(root, (FrameLayout)views[2], (ShimmerFrameLayout)views[1]);
        // All bits are set during wiring and reduced to exactly 1 under the lock before F() is
        // called.
        this.mDirtyFlags = -1L;
        FrameLayout rootLayout = (FrameLayout)views[0];
        this.shimmerContainer = rootLayout;
        rootLayout.setTag(null);
        ((ShimmerFrameLayout)this.divider).setTag(null);
        this.G(root);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.F();
    }

    @Override
    public final void B() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean C() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
