/*
 * Inflates the pick-photo layout and holds its views as fields, each found once by id during
 * inflation. The two getters hand back two of those same views under other names, so both names
 * always reach one view.
 */
package app.photopicker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.identify.R

/** The picker's views (R.layout.fragment_pick_photo): the album name and arrow, next, close, the two lists, the ad slot. */
class PhotoPickerBinding(
    @JvmField val root: View,
    @JvmField val flNativeAd: FrameLayout,
    @JvmField val tvFolderName: AppCompatTextView,
    @JvmField val imgArrow: AppCompatImageView,
    @JvmField val txtNext: AppCompatTextView,
    @JvmField val imgClose: AppCompatImageView,
    @JvmField val folderRecycler: RecyclerView,
    @JvmField val photoRecycler: RecyclerView,
) {
    /** The album list and the album name under the names the folder toggles use. */
    val rcvListFolder: RecyclerView get() = folderRecycler
    val title: AppCompatTextView get() = tvFolderName

    companion object {
        /**
         * With attach true the inflated layout is added to parent at once; with attach false
         * parent only supplies layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhotoPickerBinding {
            // When attach is true and parent is given, LayoutInflater returns parent itself, so
            // root and the id lookups below then cover the whole parent.
            val root = inflater.inflate(R.layout.fragment_pick_photo, parent, attach)
            return PhotoPickerBinding(
                root,
                root.req(R.id.flNativeAd),
                root.req(R.id.tvFolderName),
                root.req(R.id.imgArrow),
                root.req(R.id.txtNext),
                root.req(R.id.imgClose),
                root.req(R.id.folderRecycler),
                root.req(R.id.photoRecycler),
            )
        }
    }
}

/**
 * The not-null assertion makes a missing id fail with a NullPointerException during inflate, not
 * at a later use of the field.
 */
private fun <T : View> View.req(id: Int): T = findViewById<T>(id)!!
