package app.bundle

import android.os.Bundle

/**
 * API 34+ half of BundleCompat.getParcelableCompat: the typed Bundle lookup.
 */
object CareSourceProvider {
    fun getParcelable(bundle: Bundle, key: String, cls: Class<*>): Any? =
        bundle.getParcelable(key, cls)
}
