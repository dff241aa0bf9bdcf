/*
 * Concrete item binding that adds a static table from view id to slot index and a dirty-flag word
 * guarded by the instance lock. B() clears the flags and C() reports whether any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import app.R;

public final class ContentItemBinding extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Each entry maps a view id to a slot, covering slots 2 to 6; slots 0 and 1 have no entry
        // here.
        viewIds.put(0x7F0A04D5, 2);
        viewIds.put(0x7F0A04CB, 3);
        viewIds.put(0x7F0A0534, 4);
        viewIds.put(R.id.buttonLanguageNext, 5);
        viewIds.put(0x7F0A0489, 6);
    }

    /**
     * This constructor never assigns mDirtyFlags, so the word starts at 0 and C() returns false
     * until a bit is set.
     */
    public ContentItemBinding(View root, FrameLayout container, View divider) {
        super(root, container, divider);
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
