/*
 * Base for dialog fragments. It inflates getLayoutRes into a typed binding, wraps the attached
 * context with the saved language and calls initViews once the view exists. Both showing through k
 * and closing through dismissSafely catch exceptions and retry another way instead of passing the
 * failure to the caller.
 */
package app.base

import lazyinit.LazyFactory
import lazyinit.LazyValue
import viewbinding.AddItem
import viewbinding.BindingUtil
import locale.CoroutineRoom
import preferences.AppPreferences
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.g0_2
import androidx.fragment.app.w_2

abstract class BaseDialogFragment<V : AddItem> : w_2() {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
        private set
    abstract fun getLayoutRes(): Int
    abstract fun initViews()
    val languagePrefs: LazyValue = LazyFactory.create { AppPreferences() }

    final override fun k(manager: g0_2, tag: String?) {
        try {
            super.k(manager, null)    // chạy lifecycle bình thường
        } catch (e: Exception) {
            // Runs only when the normal call throws, building a transaction on the same manager
            // and passing this fragment with fixed arguments. Exceptions from this fallback are
            // not caught.
            val ft = androidx.fragment.app.a(manager)
            ft.h(0, this, null, 1)
            ft.f(true, true)
        }
    }

    final override fun onAttach(context: Context) {
        // Unlike BaseActivity, no default is applied, so a missing language_code reaches
        // applyLanguage as null.
        val lang = (languagePrefs.value as AppPreferences).sharedPreferences
            .getString("language_code", null)
        super.onAttach(CoroutineRoom.applyLanguage(context, lang)!!)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of this binding becomes the fragment's view, so binding is set before
        // onViewCreated calls initViews.
        binding = BindingUtil.inflate(
            getLayoutRes(),
            inflater,
            container
        )
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun dismissSafely() {
        // A failure of the first call triggers one retry with true as the first argument. Any
        // failure of the retry is ignored too, so this method never throws to its caller.
        try { i(false, false) }
        catch (error: Throwable) {
            // fallback
            try { i(true, false) }
            catch (ignored: Throwable) { }
        }
    }

}
