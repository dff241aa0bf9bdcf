/*
 * A RecyclerView holder base; each subclass fills its view from a ListItem in bind.
 */
package app.transactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ListItem content);

    public ItemViewHolder(View view) {
        super(view);
    }
}
