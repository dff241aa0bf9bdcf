package ui.options

import android.view.View
import app.ui4.ItemListAdapter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.adapter.ItemListAdapter as LanguagePicker
import model.LanguageItem

// `type` selects which kind of owner this listener serves
class ItemClickListener(private val viewBinder: Any, private val int: Int, private val type: Int) :
    View.OnClickListener {

    override fun onClick(item: View?) {
        // viewBinder must match type: 0 OptionAdapter, 1 ItemListAdapter, 2 DotsIndicator,
        // anything else LanguagePicker. A mismatch throws ClassCastException.
        when (type) {
            0 -> {
                (viewBinder as OptionAdapter).onItemSelected?.invoke(int)
            }

            1 -> {
                (viewBinder as ItemListAdapter).let {
                    // Here int is used both as the index into items and as the position passed on.
                    it.clickHandler.invoke(it.items[int], int)
                }
            }

            2 -> {
                (viewBinder as DotsIndicator).let { indicator ->
                    if (indicator.dotsClickable) {
                        val pager = indicator.pager
                        // A null pager counts as zero pages, so only existing pages are ever
                        // selected.
                        if (int < (pager?.count ?: 0)) {
                            indicator.pager!!.selectPage(int)
                        }
                    }
                }
            }

            else -> {
                (viewBinder as LanguagePicker).let { picker ->
                    run {
                        picker.callback?.let { callback ->
                            val language = picker.items[int] as LanguageItem
                            // The language screen's selection (LanguageActivity sets it: the state's selected
                            // language, then onLanguageSelected); the first commit reached it through the
                            // DelegatingCallback holding the activity, which stays out (README).
                            callback(language)
                        }
                    }
                    // Runs even when no callback is set.
                    picker.onSelectionReset()
                }

            }
        }
    }
}
