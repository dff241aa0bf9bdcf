/*
 * Wraps an inflated item_language row and checks at construction that the checkbox, title and flag
 * ids exist. If one is missing it throws IllegalArgumentException, so a bad layout fails when the
 * holder is created rather than at a later !! lookup. Only presence is checked, not view type.
 */
package app.language4

import android.view.View
import app.adapter.ItemViewHolder
import com.elrino.firstopen.R

class LanguageViewHolder(view: View) : ItemViewHolder(view) {
    init {
        if (view.findViewById<View>(R.id.checkboxLanguageItem) == null) {
            throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")
        }
        if (view.findViewById<View>(R.id.titleLanguageItem) == null) {
            throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")
        }
        if (view.findViewById<View>(R.id.flagLanguageItem) == null) {
            throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
        }
    }

    val rootView: View = view
}
