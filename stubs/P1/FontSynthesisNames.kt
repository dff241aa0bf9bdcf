// Stand-in names: the shrunk build's compose text font pieces of typeface synthesis: G a font (b its weight, c its
// style), w_2.a FontSynthesis' weight/style checks, K_2.a.a Typeface.create(typeface, weight,
// italic) (API 28); FontWeight's compareTo (a) and its AndroidBold (d). Handed on where the library's API is public.
package P1

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

class G(@JvmField val b: FontWeight, @JvmField val c: Int)

object w_2 {
    /** Whether synthesis flags [synthesis] turn on [flag] (1 all, 2 weight, 3 style). */
    @JvmStatic
    fun a(synthesis: Int, flag: Int): Boolean = synthesis == flag
}

class K_2 private constructor() {
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField
        val a = K_2()
    }
}

fun FontWeight.a(other: FontWeight): Int = compareTo(other)

val FontWeight.Companion.d: FontWeight get() = FontWeight.W600
