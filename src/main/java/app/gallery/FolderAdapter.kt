/*
 * Backs the folder picker list. Position 0 is an all-photos header and each later position maps to
 * folders[position - 1], so getItemCount is one more than the folder count. Every row uses the
 * same item_pick_folder layout wrapped in a FolderHeaderHolder. Binding fills cover, title and
 * count, then attaches an ItemClickListener: type 1 with the holder for the header, or type 0 with
 * the folder. selectedIndex records the last clicked position and is written by those listeners,
 * while count is the total shown on the header.
 */
package app.gallery

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.AddPhotoBinding
import app.gallery2.ImageFolder
import app.photopicker.config.PhotoPickerUIConfig
import app.wrapper.FolderSelectionListener
import com.bumptech.glide.Glide
import ib.r

class FolderAdapter(
    val listener: FolderSelectionListener,
    val config: PhotoPickerUIConfig
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter position of the chosen row, with 0 meaning all photos. ItemClickListener
     * compares against it to skip reloading the current selection.
     */
    var selectedIndex = 0
    /**
     * The total photo count, shown in parentheses on the header row.
     */
    var count = 0

    /**
     * Folders are kept in display order, and the first folder's cover also serves as the header
     * image.
     */
    val folders = ArrayList<ImageFolder>()

    override fun getItemCount(): Int {
        return folders.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The header gets view type 0 and folders get 1, but onCreateViewHolder inflates the same
        // layout for both.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as FolderHeaderHolder
        // Text colors are reapplied on every bind, so recycled rows always pick up the configured
        // primary color.
        with(receiver = holder as FolderHeaderHolder) {
            binding.title.setTextColor(config.colors.textPrimary)
            (binding.count as TextView).setTextColor(config.colors.textPrimary)
        }
        val countHeader = holder.binding.count as TextView
        val coverImage = holder.binding.coverImage
        val titleHeader = holder.binding.title
        val rootView = holder.binding.root as ConstraintLayout
        val holderAdapter = holder.adapter
        if (position == 0) {
            titleHeader.setText(R.string.pick_all_photos)
            // With no folders the header skips the Glide load and only its title and count are
            // set.
            if (holderAdapter.folders.isNotEmpty()) {
                Glide.with(rootView.context)
                        .`as`(Drawable::class.java)
                        .load(holderAdapter.folders[0].coverImagePath)
                        .apply(ib.f_2().r(Za.h_2())).into(
                                coverImage)
            }
            // For example, a count of 42 reads (42).
            countHeader.text = "(${holderAdapter.count})"
            // Set the click listener for the entire view
            rootView.setOnClickListener(
                    ItemClickListener(
                            holderAdapter,
                            position,
                            holder,
                            1
                    )
            )
        } else {
            // For example, position 3 shows folders[2].
            val folder = folders[position - 1] // Adjust the index for the header
            Glide.with(rootView.context)
                    .`as`(Drawable::class.java)
                    .load(folder.coverImagePath)
                    .apply(ib.f_2().r(Za.h_2()))
                    .into(coverImage)
            titleHeader.text = folder.bucketName
            countHeader.text = "(${folder.imagesCount})"
            rootView.setOnClickListener(
                    ItemClickListener(
                            holderAdapter,
                            position,
                            folder,
                            0
                    )
            )
        }


    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pick_folder, parent, false)
        var missingId = R.id.pickImage
        // Views are looked up in order, and missingId is advanced before each lookup, so the
        // thrown message names the first absent id.
        val coverImage = Xe.u0_2.p(R.id.pickImage, view) as AppCompatImageView?
        if (coverImage != null) {
            missingId = R.id.pickFolderTitle
            val title = Xe.u0_2.p(R.id.pickFolderTitle, view) as TextView?
            if (title != null) {
                missingId = R.id.pickFolderCount
                val count = Xe.u0_2.p(R.id.pickFolderCount, view) as TextView?
                if (count != null) {
                    val layout = view as ConstraintLayout
                    val binding = AddPhotoBinding(layout, coverImage, title, count, 0)
                    return FolderHeaderHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
