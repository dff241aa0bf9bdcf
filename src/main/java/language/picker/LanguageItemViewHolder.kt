/*
 * Checks, as soon as a language list item view is wrapped, that it contains the checkbox, title
 * and flag child views. If one is missing, it throws IllegalArgumentException naming the missing
 * id.
 */
package language.picker

import android.view.View
import app.adapter.ItemViewHolder
import com.maps.voicenavigation.R

internal class LanguageItemViewHolder(val view: View) : ItemViewHolder(view) {
    init {
        // The checks run in this order, so only the first missing id is reported even when several
        // are absent.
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
