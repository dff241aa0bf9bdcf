// Stand-in name: the shrunk build's compose ui ColorResourceHelper (a.a the instance; a(context, id) a colour resource as a
// Compose colour in its compiled Long form).
package G1

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

object a {
    @JvmField
    val a = this

    fun a(context: Context, id: Int): Long = Color(ContextCompat.getColor(context, id)).value.toLong()
}
