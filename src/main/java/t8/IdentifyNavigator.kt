package t8

import android.app.Activity
import com.elrino.identify.config.modelconfig.IdentifyServiceType

/** The identify camera opener under the name a plant-type click (SwitchAction kind 4) calls. */
object IdentifyNavigator {
    fun open(activity: Activity, type: IdentifyServiceType) = identify.navigateToIdentifyActivity(activity, type)
}
