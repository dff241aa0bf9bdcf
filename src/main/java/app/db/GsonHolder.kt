/*
 * Holds two lazily built objects, from SwitchSupplier cases 6 and 7; gson exposes the second.
 */
package app.db

import app.firstopen.language.SwitchSupplier
import com.google.gson.j_2

object GsonHolder {
    val lazyFactory = lazy(SwitchSupplier(6))

    /**
     * The cast runs on every read, but the lazy builds the value only once.
     */
    val gson: j_2
        get() = lazyGson.value as j_2

    val lazyGson = lazy(SwitchSupplier(7))
}
