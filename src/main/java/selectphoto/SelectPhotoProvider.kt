/*
 * Produces the values the select-photo screen creates lazily. Kind 0 gives a PermissionHelper for
 * the activity. Any other kind reads the IdentifyServiceType from the launching intent, and it
 * returns null when the intent has no extras.
 */
package selectphoto

import android.os.Build
import app.ui3.PermissionHelper
import com.adjust.sdk.N_2
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity

internal class SelectPhotoProvider(val activity: SelectPhotoActivity, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                PermissionHelper(
                    activity
                )
            }

            else -> {
                // From API 33 the value is read through N_2.o. Below that, the older untyped
                // getParcelable is used with the service_type key.
                if (Build.VERSION.SDK_INT >= 33) {
                    val extras = activity.intent.extras
                    extras?.let { N_2.o(it) } as IdentifyServiceType?
                } else {
                    val extras = activity.intent.extras
                    extras?.getParcelable<IdentifyServiceType>("service_type")
                }
            }
        }
    }
}
