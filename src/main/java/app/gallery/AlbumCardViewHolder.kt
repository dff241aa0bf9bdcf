/*
 * Keeps a card's binding and owning adapter; the binding root must be a CardView or construction
 * throws.
 */
package app.gallery

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddPhotoBinding

class AlbumCardViewHolder(
    val adapter: PhotoListAdapter,
    val binding: AddPhotoBinding
) : RecyclerView.ViewHolder(binding.root as CardView) {


}
