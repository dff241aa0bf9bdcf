/*
 * Three independent checks of identify-module plumbing. The first is a Parcel round trip of
 * PhotoPickerConfig. The second is the preferences behind VslIdentifyConfig's feature switches.
 * The third is the intent that navigateToIdentifyActivity starts. Only the third builds an
 * activity: a plain Activity hosts the call, and the started intent is read from its shadow.
 */
package identify

import android.app.Activity
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.config.PhotoPickerSystemConfig
import app.photopicker.config.PhotoPickerUIConfig
import app.photopicker.config.PickerColors
import app.photopicker.config.PickerFont
import app.photopicker.config.PickerIcons
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.camera.CameraArg
import com.elrino.photopicker.model.ImageSample
import config.VslIdentifyConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentifyBasicsTest {
    @Test
    fun pickerConfigSurvivesAParcel() {
        // Every int field gets a distinct value from 1 to 19, so two fields swapped in
        // writeToParcel or createFromParcel break the equality below. The null last argument
        // checks that a missing nativeAdsConfig is written and read back as null.
        val config = PhotoPickerConfig(
            PhotoPickerUIConfig(
                PickerColors(1, 2, 3, 4, 5, 6),
                PickerFont(7, 8, 9, 10),
                PickerIcons(11, 12, 13, 14, 15, 16, 17, 18, 19),
                ImageSample.SampleDetailLocal("/tmp/a.jpg", 3L),
            ),
            PhotoPickerSystemConfig("app.test", arrayOf("image/*"), true, false, true),
            null,
        )
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, reading would start at the end of the written data.
        parcel.setDataPosition(0)
        val read = PhotoPickerConfig.CREATOR.createFromParcel(parcel)
        // uiConfig is compared as a whole with equals, which covers the colors, fonts, icons and
        // the local sample.
        assertEquals(config.uiConfig, read.uiConfig)
        assertEquals("app.test", read.systemConfig.packageName)
        assertTrue(read.systemConfig.enableCameraZoom)
        assertEquals(null, read.nativeAdsConfig)
    }

    @Test
    fun configHolderGivesTheFeatureSwitchesWithTrueDefaults() {
        VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        // preferences is a Lazy, and .value creates it. The test writes through sharedPreferences
        // and reads back through sharePref, so both must reach the same store.
        val prefs = VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharedPreferences
        // With the default set to true, an unset switch reads as true.
        assertTrue(prefs.getBoolean("show_identify_feature", true))
        prefs.edit().putBoolean("show_diagnose_feature", false).commit()
        assertEquals(false, VslIdentifyConfig.sdkIdentifyModule!!.preferences.value.sharePref.getBoolean("show_diagnose_feature", true))
    }

    @Test
    fun navigateToIdentifyActivityOpensTheCameraWithItsArgument() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigateToIdentifyActivity(activity, IdentifyServiceType.Diagnose)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrino.identify.ui.camera.CameraActivity", started.component!!.className)
        // getParcelableExtra without a class argument is deprecated; the warning is suppressed.
        @Suppress("DEPRECATION")
        val arg = started.getParcelableExtra<CameraArg>("camera_arg")
        // The CameraArg under camera_arg carries the service type passed to
        // navigateToIdentifyActivity.
        assertEquals(IdentifyServiceType.Diagnose, arg!!.serviceType)
    }
}
