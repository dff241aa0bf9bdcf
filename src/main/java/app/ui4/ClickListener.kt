/*
 * Click listener with two modes chosen only by constructor argument order: owner-first builds
 * ItemClick and item-first builds AddClick. onClick then invokes the matching callback on owner.
 */
package app.ui4

import media.AddButtonItem
import media.MediaItem

class ClickListener : android.view.View.OnClickListener {
    enum class Kind { ItemClick, AddClick }

    val kind: Kind
    val owner: ReasonAdapter
    val item: MediaItem?

    /** Create a click listener that invokes owner.onItemClick(item) */
    constructor(owner: ReasonAdapter, item: MediaItem?) {
        this.kind = Kind.ItemClick
        this.owner = owner
        this.item = item
    }

    /** Create an "add" click listener that invokes owner.onAddClick() when item is AddButtonItem */
    constructor(item: MediaItem?, owner: ReasonAdapter) {
        this.kind = Kind.AddClick
        this.item = item
        this.owner = owner
    }

    override fun onClick(v: android.view.View?) {
        when (kind) {
            Kind.ItemClick -> {
                val cb = owner.onItemClick
                // Throws NullPointerException if this listener was built with a null item.
                cb.invoke(item!!)
            }

            Kind.AddClick -> {
                // In add mode, clicks on anything other than an AddButtonItem do nothing.
                if (item is AddButtonItem) {
                    val cb = owner.onAddClick
                    cb.invoke()
                }
            }
        }
    }
}
