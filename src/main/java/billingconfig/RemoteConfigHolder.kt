package billingconfig

import app.billing.config.RemoteConfigPrefs
import app.billing.config.RemoteKey

/** The billing remote config the first-open screens read. */
object RemoteConfigHolder {
    fun getPrefs(): RemoteConfigHolder = this

    fun getRemoteString(key: RemoteKey): String = RemoteConfigPrefs.content.getString(key)
}
