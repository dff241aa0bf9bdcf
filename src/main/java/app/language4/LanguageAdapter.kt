/*
 * Binds language rows in a RecyclerView. onCreateViewHolder inflates item_language into a
 * LanguageViewHolder, and onBindViewHolder fills the title and flag from the
 * VslTemplate4LanguageModel at that position; selection drawing goes through the inherited
 * bindSelection. animationPending is set at construction and cleared by onSelectionReset. While it
 * is on, bindItem shows no row as checked and shows the Lottie view on row 1 only.
 */
package app.language4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import app.adapter.ItemViewHolder
import app.config.EnableBtnLfoFlag
import app.config.FeatureDefaults
import app.config2.LanguageConfig
import com.elrino.firstopen.R
import app.onboarding2.ConfigDebugLogger
import com.airbnb.lottie.LottieAnimationView
import model.language.VslTemplate4LanguageModel

class LanguageAdapter(
    animateSelected: Boolean
) : ItemListAdapter() {

    /**
     * True only when the stored EnableBtnLfoFlag value is false. It is read once when the adapter
     * is built, so a later change to the flag does not reach this adapter.
     */
    val animationAllowed = !FeatureDefaults.defaultValue.getStoredBoolean(EnableBtnLfoFlag.instance)
    var animationPending: Boolean

    init {
        // Example: animateSelected true with the flag stored false gives true; flipping either one
        // gives false.
        animationPending = animateSelected && animationAllowed
    }

    override fun onSelectionReset() {
        animationPending = false
    }

    /**
     * Example while pending: position 1 with isSelected true gets a visible Lottie view and an
     * unchecked selector. After onSelectionReset, the same row shows checked and the Lottie view
     * is gone.
     */
    override fun bindItem(holder: ItemViewHolder, isSelected: Boolean, position: Int) {
        holder as LanguageViewHolder
        (holder.rootView.findViewById<View>(R.id.lavLfoButton) as LottieAnimationView).visibility =
            if (animationPending && animationAllowed && position == 1) View.VISIBLE else View.GONE
        val selectButton = holder.rootView.findViewById<View>(R.id.checkboxLanguageItem)!!
        // The selector can be a CheckBox, an ImageView that gets the checked or unchecked
        // drawable, or any other View whose background is swapped instead.
        if (selectButton is CheckBox) {
            selectButton.isChecked = isSelected && !animationPending
            return
        }
        (selectButton as? ImageView)
            ?.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isSelected && !animationPending) R.drawable.ic_language_checked else R.drawable.ic_language_unchecked
                )
            )
            ?: run {
                selectButton.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isSelected && !animationPending) R.drawable.ic_language_checked else R.drawable.ic_language_unchecked
                )
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LanguageViewHolder
        bindSelection(holder, position)
        holder.rootView.findViewById<TextView>(R.id.titleLanguageItem)!!.text =
            (items[position] as VslTemplate4LanguageModel).languageName
        holder.rootView.findViewById<ImageView>(R.id.flagLanguageItem)!!.setImageDrawable(
            (items[position] as VslTemplate4LanguageModel).flag?.let {
                // A null flag passes null to setImageDrawable, which clears a flag left on a
                // recycled row.
                ContextCompat.getDrawable(holder.itemView.context, it)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val config: LanguageConfig = ConfigDebugLogger.instance.getSettings().languageConfig
        // attachToRoot is false because RecyclerView attaches item views itself. The holder
        // constructor throws if any required id is missing.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }
}
