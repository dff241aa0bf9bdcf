package databinding

import android.widget.FrameLayout

/** The picker screen's views: its root, which is also the container the picker and camera fragments go in. */
class SelectPhotoBinding(
    @JvmField val root: FrameLayout,
    @JvmField val container: FrameLayout,
    @JvmField val kind: Int,
)
