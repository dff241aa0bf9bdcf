/*
 * Holds a photo cell's PhotoItemBinding together with its owning PhotoListAdapter.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBinding

class PhotoViewHolder(
    val adapter: PhotoListAdapter,
    val binding: PhotoItemBinding
) : RecyclerView.ViewHolder(binding.root) {

}
