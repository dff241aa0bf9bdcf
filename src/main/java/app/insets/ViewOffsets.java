package app.insets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.offsets.OffsetChecker;

/**
 * Holds a view's top and left position; they set the upper bounds the two offset setters check
 * against.
 */
public final class ViewOffsets {
    public int top;
    public int left;

    public ViewOffsets() {}

    public ViewOffsets(int left, int top) {
        this.left = left;
        this.top = top;
    }

    // Checks an offset that lies within [0, top] and hands it back unchanged.
    public int setTopOffset(int offset) {
        if (offset >= 0 && offset <= this.top)
            OffsetChecker.checkVertical(offset, this.left, offset);
        return offset;
    }

    // Checks an offset that lies within [0, left] and hands it back unchanged.
    public int setLeftOffset(int offset) {
        if (offset >= 0 && offset <= this.left)
            OffsetChecker.checkHorizontal(offset, this.top, offset);
        return offset;
    }

    /**
     * Copies the item view's current top and left, which become the new offset bounds.
     */
    public void captureLayout(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        this.top = view.getTop();
        this.left = view.getLeft();
        view.getRight();
        view.getBottom();
    }
}
