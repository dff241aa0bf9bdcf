/*
 * Concrete grid binding that adds a static table from view id to slot index and a dirty-flag word
 * guarded by the instance lock. B() zeroes the word and C() returns true while any bit remains
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import app.R;

public final class GridItemBinding extends BaseGridBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The table covers slots 2 to 7, one per id; slots 0 and 1 have no entry.
        viewIds.put(0x7F0A04D5, 2);
        viewIds.put(0x7F0A04D6, 3);
        viewIds.put(R.id.imgSplash, 4);
        viewIds.put(0x7F0A0583, 5);
        viewIds.put(0x7F0A01A4, 6);
        viewIds.put(0x7F0A0097, 7);
    }

    /**
     * Unlike RowItemBinding, this constructor leaves mDirtyFlags at its default 0, so C() starts
     * out false.
     */
    public GridItemBinding(View root, FrameLayout header, FrameLayout footer, FrameLayout body, View leftPane, View rightPane) {
        super(root, header, footer, body, leftPane, rightPane);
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
