package listener

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.elrino.identify.model.TypeInsets

/**
 * Pads the screen's root by the insets of [type] (status bar on top, navigation bar at the
 * bottom, or both) and hands the insets on unchanged. The Int is the caller's compiled mask.
 */
class TypeInsetsListener(
    private val type: TypeInsets,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        when (type) {
            TypeInsets.StatusBar -> view.setPadding(0, status.top, 0, 0)
            TypeInsets.NavigationBar -> view.setPadding(0, 0, 0, navigation.bottom)
            TypeInsets.SystemBars -> view.setPadding(0, status.top, 0, navigation.bottom)
            TypeInsets.None -> {}
        }
        return insets
    }
}
