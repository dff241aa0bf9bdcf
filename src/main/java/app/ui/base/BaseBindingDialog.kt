/*
 * Gives dialogs a binding, inflated in the constructor through the subclass's inflateBinding and
 * set as the dialog's view before onCreate. The system-bar routine runs after every show and on
 * every focus change. Because inflateBinding runs during construction of this base class, the
 * subclass's own properties are not yet set when it is called.
 */
package app.ui.base

import D2.W
import D2.y0_2
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.ui.binding.AppBinding

abstract class BaseBindingDialog(context: BaseBindingActivity<*>) : AlertDialog(context) {

    lateinit var binding: AppBinding

    companion object {
        /**
         * A null window is left as it is; otherwise its background drawable is cleared first.
         */
        @JvmStatic fun hideSystemBars(window: Window?) {
            if (window == null) return

            window.setBackgroundDrawable(null)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 (R) and above, the three calls below run only when a controller is
                // returned; otherwise nothing more is changed.
                val controller = W.h(window.decorView)
                if (controller != null) {
                    controller.b()
                    controller.a(2)
                    y0_2.m(window)
                }
            } else {
                window.decorView.apply {
                    // Assigning replaces every other visibility flag the decor view had, rather
                    // than adding to them.
                    systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = inflateBinding(inflater)
        setView(binding.root)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews runs after super.onCreate, and binding is already set by the init block.
        initViews()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars(window)
    }

    final override fun show() {
        super.show()
        hideSystemBars(window)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): AppBinding
    abstract fun initViews()
}
