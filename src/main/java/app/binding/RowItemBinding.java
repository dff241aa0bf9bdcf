/*
 * Row binding built from a root view alone. The public constructor has N2.e_2.E fill a five-slot
 * array using sViewsWithIds, and the private constructor casts those slots into the base fields
 * and titleLabel. mDirtyFlags is read and written under the instance lock: B() zeroes it and C()
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class RowItemBinding extends BaseRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout titleLabel;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The table lists slots 1 to 4; slot 0 has no entry and is read below as the root
        // FrameLayout.
        viewIds.put(0x7F0A01B5, 1);
        viewIds.put(0x7F0A04D5, 2);
        viewIds.put(0x7F0A041C, 3);
        viewIds.put(0x7F0A00F4, 4);
    }

    public RowItemBinding(View root) {
        this(root, N2.e_2.E(root, 5, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds.
    private RowItemBinding(View root, Object[] views) {
        // Slot 1 becomes icon, slot 3 label and slot 2 action; a slot holding the wrong view type
        // fails the cast with ClassCastException.
        super(root, (View)views[1], (FrameLayout)views[3], (View)views[2]);
        // Every bit is set while the views are wired, then the word is narrowed to exactly 1 under
        // the lock before F() is called.
        this.mDirtyFlags = -1L;
        FrameLayout rootLayout = (FrameLayout)views[0];
        this.titleLabel = rootLayout;
        rootLayout.setTag(null);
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
