/*
 * Abstract base that passes the root view to N2.e_2 and keeps final references to three
 * FrameLayout regions and two plain side views, which GridItemBinding supplies through its
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseGridBinding extends N2.e_2 {
    public final FrameLayout body;
    public final FrameLayout footer;
    public final FrameLayout header;
    public final View leftPane;
    public final View rightPane;

    /**
     * Parameters come in the order header, footer, body, then the two panes, which differs from
     * the field order, so callers must match this order.
     */
    public BaseGridBinding(View root, FrameLayout header, FrameLayout footer, FrameLayout body, View leftPane, View rightPane) {
        super(root);
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }
}
