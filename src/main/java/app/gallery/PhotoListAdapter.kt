/*
 * Feeds a RecyclerView of photos for a picker. submitPhotos builds PhotoListItem rows and hands
 * them to an AsyncListDiffer, whose current list then drives item count, stable ids, view types
 * and binding. Three row types exist, each mapped to its own view type, layout and holder class:
 * the AdOptions card, the add card and one row per photo. Photo rows register an observer on the
 * shared selectedPhotos LiveData, and boundObservers keeps one observer per holder so rebinding
 * replaces rather than stacks them. Colors, fonts and which optional cards appear all come from
 * the PhotoPickerConfig given at construction.
 */
package app.gallery

import app.R
import app.view.ViewFinder as ViewLookup

import app.binding.DateHeaderBinding

import app.databinding.AddPhotoBinding
import app.databinding.PhotoItemBinding

import app.gallery2.Photo

import app.firstopen.language.ClickHandler

import app.photopicker.PhotoPickerClickHandler
import app.photopicker.PhotoPickerProvider
import app.photopicker.config.PhotoPickerConfig

import com.bumptech.glide.Glide

import fonts.FontLoader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.k
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Every photo-row observer is registered against lifecycleOwner, so LiveData drops them all when
 * that owner is destroyed, whether or not the rows were rebound.
 */
public class PhotoListAdapter(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val config: PhotoPickerConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ owns the displayed list, so every read here goes through differ.currentList. That
     * list is replaced only once a submitted diff has been applied.
     */
    val differ: AsyncListDiffer<PhotoListItem> = AsyncListDiffer(this, ItemDiffCallback(0) as DiffUtil.ItemCallback<PhotoListItem>)

    internal lateinit var clickHandler: PhotoPickerClickHandler

    /**
     * Shared by all photo rows: each bound row observes it, and on a first page the sample photo
     * is passed to its k method.
     */
    val selectedPhotos = MutableLiveData<Photo>()

    /**
     * Holds the observer currently registered for each holder. A rebind can then remove the old
     * observer before adding the new one.
     */
    private val boundObservers = HashMap<RecyclerView.ViewHolder, Observer<in Photo>>()

    internal lateinit var provider: PhotoPickerProvider

    init {
        // Done in init because RecyclerView rejects a change to stable ids once the adapter has
        // observers, that is, once it is attached.
        setHasStableIds(true)
    }

    val placeholderDrawable: Drawable? =
        ContextCompat.getDrawable(context, config.uiConfig.icons.selectedPhoto)
    val errorDrawable: Drawable? =
        ContextCompat.getDrawable(context, config.uiConfig.icons.unselectedPhoto)

    /**
     * Decides whether a first page begins with the AdOptions card, which inflates the camera
     * layout.
     */
    val showHeader = config.systemConfig.isVisibilityCamera
    val showAddButton = config.systemConfig.isVisibilityAddPhoto

    /**
     * A first page replaces the whole list, and any other page is appended. For example, with both
     * cards enabled, not an album and 10 photos, page one gives 12 rows (AdOptions, AddItem, 10
     * photos), and a second page of 10 photos brings the list to 22.
     */
    public fun submitPhotos(photos: List<Photo>, isFirstPage: Boolean, isAlbum: Boolean) {
        //Create the list of `PhotoListItems`: on the first page an optional header and add button, then the photos
        val items = mutableListOf<PhotoListItem>()
        if (isFirstPage) {
            if (showHeader) {
                items.add(AdOptions)
            }
            // Albums never get the add card, even when showAddButton is true.
            if (!isAlbum) {
                if (showAddButton) {
                    items.add(AddItem)
                }
            }
        }
        items.addAll(photos.map { PhotoItem(it) })

        //Set the sample photo selected(if it's present)
        if (isFirstPage) {
            // Only the first sample photo is used, only on a first page, and non-photo rows are
            // skipped by the type check.
            items.find { it is PhotoItem && it.photo.isSample }?.let { item ->
                selectedPhotos.k((item as PhotoItem).photo)
            }
        }

        //call diffutils
        val newItems: MutableList<PhotoListItem> = differ.currentList.toMutableList()
        if (isFirstPage) {
            newItems.clear()
        }
        newItems.addAll(items)
        differ.submitList(newItems, null)
    }

    override fun getItemCount(): Int {
        // Reflects the last applied diff, not the last submitPhotos call, while a diff is still
        // computing.
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The two cards use the fixed ids -1 and -2, so photo ids must be distinct from each other
        // and from these for stable ids to hold.
        return when (val item = differ.currentList[position]) {
            is AdOptions -> -1
            is AddItem -> -2
            is PhotoItem -> item.photo.id
        }
    }

    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches of onCreateViewHolder: 1 builds the add card, 3
        // builds the AdOptions card, and anything else builds a photo row.
        return when (differ.currentList[position]) {
            is AdOptions -> 3
            is AddItem -> 1
            is PhotoItem -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = differ.currentList[position]) {
            is AdOptions -> {
                // This cast holds only while AdOptions maps to type 3, which creates a
                // PhotoCardViewHolder; otherwise it throws ClassCastException.
                val viewHolder = holder as PhotoCardViewHolder
                with(viewHolder.binding) {
                    val adapter = viewHolder.adapter
                    with(cardHeader) {
                        setTextColor(adapter.config.uiConfig.colors.textPrimary)
                        typeface = FontLoader.load(
                            adapter.config.uiConfig.font.regular,
                            (card as CardView).context
                        )
                    }

                    (card as CardView).setOnClickListener(ClickHandler(adapter, 1))
                }
            }
            is AddItem -> {
                // AddItem maps to type 1, which creates an AlbumCardViewHolder.
                val viewHolder = holder as AlbumCardViewHolder
                val binding = viewHolder.binding
                val adapter = viewHolder.adapter
                (binding.root as CardView).setOnClickListener(ActionClickListener(adapter, viewHolder))
                val buttonConfig = adapter.config.uiConfig
                binding.label.setTextColor(buttonConfig.colors.textPrimary)
                binding.label.typeface = FontLoader.load(buttonConfig.font.regular, (binding.root as CardView).context)
                // The add icon is tinted with the same primary text color as its label.
                val color = ColorStateList.valueOf(buttonConfig.colors.textPrimary)
                binding.icon.imageTintList = color
            }
            is PhotoItem -> {
                val photo = item.photo
                val viewHolder = holder as PhotoViewHolder

                val binding = viewHolder.binding
                val imgPhoto = binding.imgPhoto as AppCompatImageView
                // Decodes the image at 200 by 200 pixels rather than at the view's size.
                Glide.with(imgPhoto).asDrawable().load(photo.image).override(200, 200).into(imgPhoto)

                val adapter = viewHolder.adapter
                // The EffectAction is wrapped as a kind-0 FunctionObserver, so it can be
                // registered with LiveData.
                val observer = FunctionObserver(EffectAction(photo, binding, adapter, 0))
                // put returns the observer previously stored for this holder, if any. That
                // observer is unregistered, so a recycled holder never keeps listening for its old
                // photo.
                boundObservers.put(viewHolder, observer)?.let { adapter.selectedPhotos.removeObserver(it) }
                adapter.selectedPhotos.observe(
                    adapter.lifecycleOwner,
                    observer
                )
                val config = adapter.config.uiConfig

                //Set the selection to the button
                val buttonSelection: TextView = binding.txtSelection
                buttonSelection.setTextColor(config.colors.textPrimary)
                buttonSelection.backgroundTintList = ColorStateList.valueOf(config.colors.primary)
                buttonSelection.setBackgroundResource(R.drawable.pick_bg_selection)
                buttonSelection.typeface = FontLoader.load(config.font.regular, binding.root.context)
                // The selection badge shows only on the sample photo.
                buttonSelection.visibility = if (photo.isSample) View.VISIBLE else View.GONE

                //Set the image's overlay
                binding.overlay.backgroundTintList = ColorStateList.valueOf(config.colors.backgroundTextDemo)

                binding.root.setOnClickListener(ActionClickListener(0, photo, adapter))
            }
        }
    }

    // Inflates the layout for the view type; throws when a required child view is missing.
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // Views are inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        val inflater = LayoutInflater.from(parent.context)
        // The value received here is the type from getItemViewType.
        return when (position) {
            1 -> {
                val view = inflater.inflate(R.layout.item_pick_add, parent, false)
                // missingId is moved forward just before each lookup, so the exception names the
                // first view that is absent. For example, if pickAddIcon is missing, the message
                // names pickAddIcon.
                var missingId = R.id.pickCardContent
                if (ViewLookup.find(R.id.pickCardContent, view) as ConstraintLayout? != null) {
                    missingId = R.id.pickAddIcon
                    val icon = ViewLookup.find(R.id.pickAddIcon, view) as AppCompatImageView?
                    if (icon != null) {
                        missingId = R.id.pickAddLabel
                        val label = ViewLookup.find(R.id.pickAddLabel, view) as TextView?
                        if (label != null) {
                            missingId = R.id.pickCardBackground
                            val background = ViewLookup.find(R.id.pickCardBackground, view)
                            if (background != null) {
                                val binding = AddPhotoBinding(view as CardView, icon, label, background, 2)
                                return AlbumCardViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_pick_camera, parent, false)
                var missingId = R.id.pickCardContent
                if (ViewLookup.find(R.id.pickCardContent, view) as ConstraintLayout? != null) {
                    missingId = R.id.pickCameraIcon
                    if (ViewLookup.find(R.id.pickCameraIcon, view) as AppCompatImageView? != null) {
                        missingId = R.id.pickCameraLabel
                        val cardHeader = ViewLookup.find(R.id.pickCameraLabel, view) as TextView?
                        if (cardHeader != null) {
                            missingId = R.id.pickCardBackground
                            val card = ViewLookup.find(R.id.pickCardBackground, view)
                            if (card != null) {
                                val binding = DateHeaderBinding(view as CardView, cardHeader, card)
                                return PhotoCardViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Any type other than 1 or 3 gets the photo layout, which requires four child
                // views.
                val view = inflater.inflate(R.layout.item_pick_photo, parent, false)
                var missingId = R.id.pickImage
                val imgPhoto = ViewLookup.find(R.id.pickImage, view) as AppCompatImageView?
                if (imgPhoto != null) {
                    missingId = R.id.pickFrame
                    val frameView = ViewLookup.find(R.id.pickFrame, view)
                    if (frameView != null) {
                        missingId = R.id.pickSelection
                        val txtSelection = ViewLookup.find(R.id.pickSelection, view) as TextView?
                        if (txtSelection != null) {
                            missingId = R.id.pickOverlay
                            val coverView = ViewLookup.find(R.id.pickOverlay, view)
                            if (coverView != null) {
                                val binding = PhotoItemBinding(view as ConstraintLayout, imgPhoto, frameView, txtSelection, coverView)
                                return PhotoViewHolder(this, binding)
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
