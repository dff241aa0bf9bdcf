/*
 * Wraps Bundle.putSize and putSizeF in methods marked @DoNotInline, so callers reach these API 21
 * calls only through this class.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(21)
object SizeBundleHelper {
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
