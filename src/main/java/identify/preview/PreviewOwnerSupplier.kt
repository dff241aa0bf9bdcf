/*
 * Supplies the preview's view-model store when kind is 0, and its default creation extras for any
 * other kind.
 */
package identify.preview

import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview

internal class PreviewOwnerSupplier(
    private val preview: SelectPhotoPreview,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> preview.viewModelStore
            else -> preview.defaultViewModelCreationExtras
        }
}
