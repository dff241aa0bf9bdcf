/*
 * Abstract base that passes the root view to N2.e_2 and keeps one FrameLayout container and one
 * divider view, filled by ContentItemBinding and ShimmerItemBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseItemBinding extends N2.e_2 {
    public final FrameLayout container;
    public final View divider;

    public BaseItemBinding(View root, FrameLayout container, View divider) {
        super(root);
        this.container = container;
        this.divider = divider;
    }
}
