/*
 * Handles taps on folder list rows by reaching the PhotoPickerFragment behind the adapter's
 * listener, hiding the folder list and loading photos. Type 0 selects a folder by its bucketId.
 * Any other type selects all photos with a null bucket id and copies the title from the header
 * row.
 */
package app.gallery

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.gallery2.ImageFolder
import app.photopicker.PhotoPickerFragment

class ItemClickListener(
    val adapter: FolderAdapter,
    val position: Int,
    val holder: Any,
    val type: Int
) :
        View.OnClickListener {
    override fun onClick(v: View) {

            when (type) {
                0 -> {
                    val folder = holder as ImageFolder
                    val originIndex = adapter.selectedIndex
                    val clientIndex = position
                    // Tapping the row that is already selected only hides the list, with no reload
                    // or title change. selectedIndex is written afterwards in both cases.
                    val isSelected = originIndex == clientIndex
                    val smsContext =
                        (adapter.listener.target as PhotoPickerFragment)
                    smsContext.setRecyclerVisible(false)
                    if (!isSelected) {
                        (smsContext.binding?.title as AppCompatTextView?)?.text = folder.bucketName
                        smsContext.loadPhotos(folder.bucketId)
                    }
                    adapter.selectedIndex = clientIndex
                }

                else -> {
                    val holders = holder as FolderHeaderHolder
                    val selectIndex = adapter.selectedIndex
                    val index = position
                    val isChecked = selectIndex == index // check if current position is selected
                    val title =
                        holders.binding.title.text.toString() // get the title of the selected holder
                    val smsContext =
                        (adapter.listener.target as PhotoPickerFragment)
                    smsContext.setRecyclerVisible(false)
                    if (!isChecked) {
                        // A null bucket id loads all photos; unlike type 0, loading starts before
                        // the title is set.
                        smsContext.loadPhotos(null)
                        (smsContext.binding?.title as AppCompatTextView?)?.text = title
                    }
                    adapter.selectedIndex = index

                }
            }
        }

}
