/*
 * Binds a list of language entries into rows whose holder class and model class depend on the
 * constructor's variant. Variant 0 uses LanguageViewHolder with LanguageModel, 1 uses the
 * ui.language holder with TemplateLanguageModel, and any other value uses the picker holder with
 * Template3LanguageModel. onCreateViewHolder inflates item_language for every variant,
 * onBindViewHolder fills the title and flag and hands selection to the inherited bindSelection,
 * and bindItem draws the checked state. All three methods cast the holder and the item without
 * checking, so a variant that does not match the item type throws ClassCastException.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.adapter.ItemListAdapter
import app.adapter.ItemViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.language2.LanguageModel
import app.template.model.Template3LanguageModel
import app.vsl.model.TemplateLanguageModel
import app.textstyle.TemplateConfigProvider
import com.maps.voicenavigation.R

// variant selects which language screen (holder and model type) this adapter serves.
class LanguageItemAdapter(val variant: Int) : ItemListAdapter() {

    /**
     * Shows the selection state on the row's checkboxLanguageItem view, which may be a CheckBox,
     * an ImageView or any other View. The three variants differ only in which holder class is cast
     * to and which property holds the row view. position is not used here.
     */
    override fun bindItem(holder: ItemViewHolder, isSelected: Boolean, position: Int) {
        when (variant) {
            0 -> {
                (holder as LanguageViewHolder).run {
                    // The !! throws if the layout lacks checkboxLanguageItem; for variant 0 the
                    // LanguageViewHolder constructor already rejects such layouts. A CheckBox is
                    // simply toggled, so its own button shows the state.
                    when (val checkBox = rootView.findViewById<View>(R.id.checkboxLanguageItem)!!) {
                        is CheckBox -> {
                            checkBox.isChecked = isSelected
                        }
                        is ImageView -> {
                            // An ImageView gets one of two icons as its image, picked by
                            // isSelected; for example, true gives
                            // item_language_background_checkbox_ic and false gives the uncheckbox
                            // one.
                            checkBox.setImageDrawable(s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic))
                        }
                        else -> {
                            // Any other View type gets the same two drawables as its background,
                            // because it has no image slot.
                            checkBox.background = s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic)
                        }
                    }
                }
            }
            1 -> {
                (holder as com.maps.voicenavigation.ui.language.LanguageItemViewHolder).run {
                    // Same dispatch as variant 0, but the row view is read from itemView rather
                    // than a rootView field.
                    when (val checkBox = itemView.findViewById<View>(R.id.checkboxLanguageItem)!!) {
                        is CheckBox -> {
                            checkBox.isChecked = isSelected
                        }
                        is ImageView -> {
                            checkBox.setImageDrawable(s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic))
                        }
                        else -> {
                            checkBox.background = s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic)
                        }
                    }
                }
            }
            else -> {
                (holder as com.maps.voicenavigation.ui.language.picker.LanguageItemViewHolder).run {
                    // The picker holder exposes the row as view, while the drawable context still
                    // comes from itemView.
                    when (val checkBox = view.findViewById<View>(R.id.checkboxLanguageItem)!!) {
                        is CheckBox -> {
                            checkBox.isChecked = isSelected
                        }
                        is ImageView -> {
                            checkBox.setImageDrawable(s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic))
                        }
                        else -> {
                            checkBox.background = s2.a.getDrawable(itemView.context, if (isSelected) R.drawable.item_language_background_checkbox_ic else R.drawable.item_language_background_uncheckbox_ic)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills one row in two steps: selection first through bindSelection, then title and flag from
     * items[position], cast to the model class tied to variant.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (variant) {
            0 -> {
                (holder as LanguageViewHolder).run {
                    bindSelection(this, position)
                    val rootView = this.rootView
                    // languageName goes straight into the title, and a layout without
                    // titleLanguageItem fails on the !!.
                    rootView.findViewById<TextView>(R.id.titleLanguageItem)!!.text = (items[position] as LanguageModel).languageName
                    // flag is optional. When it is null the let block is skipped and the ImageView
                    // gets null, which clears any flag left from a recycled row. Otherwise its
                    // value is converted with toInt() and used as a drawable resource id.
                    rootView.findViewById<ImageView>(R.id.flagLanguageItem)!!.setImageDrawable((items[position] as LanguageModel).flag?.let { s2.a.getDrawable(itemView.context, it.toInt()) })
                }
            }

            1 -> {
                (holder as com.maps.voicenavigation.ui.language.LanguageItemViewHolder).run {
                    bindSelection(this, position)
                    val rootView = itemView
                    // Same binding as variant 0, read from TemplateLanguageModel through the
                    // holder's itemView.
                    rootView.findViewById<TextView>(R.id.titleLanguageItem)!!.text = (items[position] as TemplateLanguageModel).languageName
                    rootView.findViewById<ImageView>(R.id.flagLanguageItem)!!.setImageDrawable((items[position] as TemplateLanguageModel).flag?.let { s2.a.getDrawable(itemView.context, it.toInt()) })
                }
            }

            else -> {
                (holder as com.maps.voicenavigation.ui.language.picker.LanguageItemViewHolder).run {
                    bindSelection(this, position)
                    val rootView = view
                    // Template3LanguageModel supplies the text and flag for every variant other
                    // than 0 and 1.
                    rootView.findViewById<TextView>(R.id.titleLanguageItem)!!.text = (items[position] as Template3LanguageModel).languageName
                    rootView.findViewById<ImageView>(R.id.flagLanguageItem)!!.setImageDrawable((items[position] as Template3LanguageModel).flag?.let { s2.a.getDrawable(itemView.context, it.toInt()) })
                }
            }
        }
    }

    /**
     * Builds one holder per row from item_language, inflated without attaching to parent so that
     * the RecyclerView can add it itself. viewType is ignored, so every row of one adapter shares
     * the holder class chosen by variant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (variant) {
            0 -> {
                val config = TemplateConfigProvider.getInstance().config
                // LanguageViewHolder checks, while it is being built, that the inflated layout has
                // the three ids the bind methods look up.
                LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
            }
            1 -> {
                val config = TemplateConfigProvider.getInstance().config
                com.maps.voicenavigation.ui.language.LanguageItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
            }
            else -> {
                val config = TemplateConfigProvider.getInstance().config
                com.maps.voicenavigation.ui.language.picker.LanguageItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
            }
        }
    }
}
