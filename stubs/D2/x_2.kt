// Stand-in name: the shrunk build's androidx.core OnApplyWindowInsetsListener (its onApplyWindowInsets named e).
package D2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

interface x_2 : OnApplyWindowInsetsListener {
    fun e(view: View?, windowInsets: A0_2?): A0_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = e(v, insets)
}
