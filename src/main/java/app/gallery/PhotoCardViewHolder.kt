/*
 * Keeps a DateHeaderBinding and its PhotoListAdapter; the binding root must be a CardView or
 * construction throws.
 */
package app.gallery

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateHeaderBinding

class PhotoCardViewHolder(val adapter: PhotoListAdapter, val binding: DateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root as CardView) {


}
