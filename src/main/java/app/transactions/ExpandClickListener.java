/*
 * A click listener that changes the expanded state of a GardenContent: kind 0 expands it on every
 * click, and any other kind collapses it.
 */
package app.transactions;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final int kind;
    public final GardenContent owner;

    /**
     * The content comes before the kind here, while the field order is the reverse.
     */
    public ExpandClickListener(GardenContent content, int i) {
        this.kind = i;
        this.owner = content;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                owner.setExpanded(true);
                break;
            default:
                owner.setExpanded(false);
                break;
        }
    }
}
