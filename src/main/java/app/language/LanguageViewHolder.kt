/*
 * Holds one item_language row for LanguageItemAdapter's variant 0 and checks at creation that the
 * row has checkbox, title and flag views.
 */
package app.language

import android.view.View
import app.adapter.ItemViewHolder
import com.maps.voicenavigation.R

class LanguageViewHolder(view: View) : ItemViewHolder(view) {
    val rootView: View = view

    init {
        // Failing here, at inflation, gives a clear message instead of a later
        // NullPointerException from the adapter's !! lookups.
        rootView.findViewById<View>(R.id.checkboxLanguageItem) ?: throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")
        rootView.findViewById<View>(R.id.titleLanguageItem) ?: throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")
        rootView.findViewById<View>(R.id.flagLanguageItem) ?: throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
    }
}
