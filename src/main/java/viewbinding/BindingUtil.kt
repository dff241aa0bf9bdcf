package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Binds an inflated layout to its binding class by layout id. mapper.b binds one root view,
 * mapper.c several roots (the first is bound). A layout with no binder registered throws.
 */
object BindingUtil {
    private val binders = HashMap<Int, (View) -> AddItem>()

    init {
        // The layouts whose binding classes are in the build.
        register(com.elrino.identify.R.layout.ac_camera) { databinding.AcCameraBinding.bind(it) }
        register(com.elrino.identify.R.layout.dialog_message) { databinding.DialogMessageBinding.bind(it) }
        register(com.elrino.identify.R.layout.no_internet_dialog) { databinding.NoInternetDialogBinding.bind(it) }
        register(com.elrino.identify.R.layout.item_camera_option) { databinding.DiffCallback.bind(it) }
        register(com.elrino.identify.R.layout.sdk_identify_activity_select_photo_preview) { databinding.SelectPhotoPreviewBinding.bind(it) }
    }

    /** Registers the binder of a layout (each binding class registers its own layout). */
    fun register(layoutId: Int, binder: (View) -> AddItem) {
        binders[layoutId] = binder
    }

    val mapper = Mapper()

    class Mapper {
        @Suppress("UNCHECKED_CAST")
        fun <T> b(layoutId: Int, view: View): T {
            val binder = binders[layoutId]
                ?: throw IllegalArgumentException("no binding for layout $layoutId")
            return binder(view) as T
        }

        fun <T> c(views: Array<View>, layoutId: Int): T = b(layoutId, views[0])
    }

    /** Inflates a layout into [container] (not attached) and binds it, as a dialog's onCreateView does. */
    fun <T> inflate(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): T =
        mapper.b(layoutId, inflater.inflate(layoutId, container, false))
}
