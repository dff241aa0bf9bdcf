/*
 * Abstract base that passes the root view to N2.e_2 and keeps an icon view, a FrameLayout label
 * and an action view, which RowItemBinding fills from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseRowBinding extends N2.e_2 {
    public final View action;
    public final View icon;
    public final FrameLayout label;

    public BaseRowBinding(View root, View icon, FrameLayout label, View action) {
        super(root);
        this.icon = icon;
        this.label = label;
        this.action = action;
    }
}
