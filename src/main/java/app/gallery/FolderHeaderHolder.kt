/*
 * Holds each folder row's binding and FolderAdapter, header included; the binding root must be a
 * ConstraintLayout.
 */
package app.gallery

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddPhotoBinding

class FolderHeaderHolder(
    val adapter: FolderAdapter, val binding: AddPhotoBinding
) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)
