/*
 * Holds the row view of a language list item. Construction checks that the layout contains the
 * checkbox, title and flag views, and throws IllegalArgumentException naming the first view that
 * is missing.
 */
package ui.language

import android.view.View
import app.adapter.ItemViewHolder
import com.maps.voicenavigation.R

class LanguageItemViewHolder(view: View) : ItemViewHolder(view) {
    /**
     * Refers to the whole row view, not to a child found by id.
     */
    val id: View = view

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
}
