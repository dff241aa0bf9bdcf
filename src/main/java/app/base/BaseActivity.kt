/*
 * Gives each screen a shared setup. Before creation, attachBaseContext wraps the context with the
 * saved language. onCreate then enables edge-to-edge drawing, sets layoutRes as the content and
 * builds the typed binding from the content frame's children. It also styles the window's cutout,
 * status bar colour, bar hiding and insets. Subclasses supply the layout and four init hooks,
 * which run last in the order views, listeners, observers, data. Bar hiding and light status bar
 * styling are applied again on every focus change.
 */
package app.base

import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerCompat
import insets.InsetsControllerLegacy
import insets.InsetsListeners
import app.messaging.AdActivity2
import lazyinit.LazyFactory
import lazyinit.LazyValue
import system.AppShutdown
import viewbinding.AddItem
import viewbinding.BindingUtil
import listener.TypeInsetsListener
import locale.CoroutineRoom
import display.CareSourceProvider
import compat.ContextCompat
import edgetoedge.EdgeToEdge
import preferences.AppPreferences
import com.elrino.identify.model.TypeInsets
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import com.elrino.elvomex.R

abstract class BaseActivity<B : AddItem> : AdActivity2() {
    val lightStatusBars: Boolean = true
    val hideSystemBars: Boolean = true
    val insetsType: TypeInsets = TypeInsets.StatusBar
    /**
     * Assigned in onCreate before any init hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    abstract val layoutRes: Int
    abstract fun initData()
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initObservers()
    val languagePrefs: LazyValue = LazyFactory.create { AppPreferences() }

    final override fun attachBaseContext(newBase: Context){
        // If no language_code has been saved, "en" is used, so the context is always wrapped with
        // a non-null code.
        val lang = (languagePrefs.value as AppPreferences).sharedPreferences
            .getString("language_code", null) ?: "en"
        super.attachBaseContext(CoroutineRoom.applyLanguage(newBase, lang))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView, so the window is already set up for
        // edge-to-edge when content is added.
        EdgeToEdge.enable(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        val decorView = window.decorView
        val content = decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // Bind the views that setContentView placed in the content frame
        val childCount = content.childCount
        val mapper = BindingUtil.mapper
        // With exactly one child, that child (index 0) goes to mapper.b. Otherwise every child is
        // collected in index order for mapper.c; for example, three children give an array of
        // indexes 0, 1, 2.
        binding = if (childCount == 1) {
            mapper.b(layoutRes, content.getChildAt(childCount - 1))
        } else {
            mapper.c(Array(childCount) { index -> content.getChildAt(index) }, layoutRes)
        }
        // Cutout attributes are applied only from API 28, the level where the display cutout
        // window settings exist.
        if (Build.VERSION.SDK_INT >= 28) { // Android 9
            CareSourceProvider.applyDisplayCutout(window.attributes)
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_main)
        val windowInsetsControllerCompat = InsetsControllerCompat(window, window.decorView)
        windowInsetsControllerCompat.apply {
            prepare()
            if (hideSystemBars) hideBars(2)
        }
        val appShutdown = AppShutdown(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // The controller is chosen by the highest threshold the device meets. For example, API 33
        // fails the >= 35 check and takes the >= 30 branch, and anything below 26 gets the legacy
        // controller.
        when {
            sdkInt >= 35 -> InsetsControllerApi35(window, appShutdown)
            sdkInt >= 30 -> InsetsControllerApi30(window, appShutdown)
            sdkInt >= 26 -> InsetsControllerApi26(window, appShutdown)
            else -> InsetsControllerLegacy(window, appShutdown)
        }.setLightStatusBars(lightStatusBars)
        // Insets handling is attached to binding.root, so it relies on binding having been
        // assigned above.
        InsetsListeners.setListener(binding.root, TypeInsetsListener(insetsType, 27))
        // The hooks are called only after binding, window styling and insets are in place, so they
        // can use binding directly.
        initViews()
        initListeners()
        initObservers()
        initData()
    }

    /**
     * Repeats the onCreate bar setup on each focus gain or loss, building new controller objects
     * every time.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val windowInsetsControllerCompat = InsetsControllerCompat(window, window.decorView)
        windowInsetsControllerCompat.apply {
            prepare()
            if (hideSystemBars) hideBars(2)
        }
        val appShutdown = AppShutdown(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        when {
            sdkInt >= 35 -> InsetsControllerApi35(window, appShutdown)
            sdkInt >= 30 -> InsetsControllerApi30(window, appShutdown)
            sdkInt >= 26 -> InsetsControllerApi26(window, appShutdown)
            else -> InsetsControllerLegacy(window, appShutdown)
        }.setLightStatusBars(lightStatusBars)
    }
}
