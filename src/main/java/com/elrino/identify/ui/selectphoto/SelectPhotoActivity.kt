/*
 * An activity receives a picked image path from the gallery or a sample and its source. It hands
 * both back to its caller as an OK result and closes. Back navigation logs an analytics event and
 * closes without a result. Every preferences lookup goes through
 * IdentifySdkHolder.sdkIdentifyModule. That module must therefore be set before this activity is
 * built or attached, or an IllegalStateException is thrown.
 */
package com.elrino.identify.ui.selectphoto

import analytics.AnalyticsIdentify
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import selectphoto.SelectPhotoProvider as ActivityValueProvider
import selectphoto.SelectPhotoBaseActivity as BaseIdentifyActivity
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import factories.InstanceFactory
import locale.CoroutineRoom as LocaleHelper
import prefs.IdentifyPreferences
import sdk.IdentifySdkHolder

internal class SelectPhotoActivity : BaseIdentifyActivity() {
	companion object {
		const val requestCode = 0
	}

	// Reads the stored flag once, then clears it so the permission is only requested the first time
	override val canRequestPhotoPermission =
		(
				(IdentifySdkHolder.sdkIdentifyModule
					?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first."))
					.preferences.value as IdentifyPreferences
				)
			.sharedPreferences.getBoolean("can_request_photo_permission", true)
			.also {
				com.google.android.gms.internal.measurement.a.s(
					(
							(IdentifySdkHolder.sdkIdentifyModule
								?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first."))
								.preferences.value as IdentifyPreferences
							).sharedPreferences,
					"sharePref",
					"can_request_photo_permission",
					false
				)
			}


	val cachedValue = lazy(InstanceFactory(29))
	/**
	 * This is resolved on first access through ActivityValueProvider and may be null;
	 * onBackClicked then reports the Information feature instead.
	 */
	val selectedServiceType: IdentifyServiceType? by lazy(
		ActivityValueProvider(this, 1) as () -> IdentifyServiceType?
	)

	override fun attachBaseContext(newBase: Context) {
		// This wraps the base context with the stored language before any resources are resolved,
		// so the screen's strings follow the user's choice from the start.
		val sharedPreferences: SharedPreferences =
			((IdentifySdkHolder.sdkIdentifyModule
				?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first."))
				.preferences.value as IdentifyPreferences).sharedPreferences
		val languageCode =
			sharedPreferences.getString("language_code",
			                            null)
		// If no language_code is stored, English is used, so the context always gets an explicit
		// language.
		if (languageCode != null) {
			super.attachBaseContext(LocaleHelper.applyLanguage(newBase, languageCode))
		} else {
			super.attachBaseContext(LocaleHelper.applyLanguage(newBase, "en"))
		}
	}

	/**
	 * @param imagePath path of the selected image
	 * @param source is image get from gallery or sample
	 */
	override fun returnSelectedImage(imagePath: String?, source: String) {
		// This marks the start of generation timing and records how long the user spent choosing.
		// Example: a chooseStartTime of 1000 ms and a current time of 3500 ms give 2500.
		AnalyticsIdentify.generateStartTime = System.currentTimeMillis()
		// A chooseStartTime of 0 means no start was recorded, so 0 is reported rather than the
		// full current time.
		AnalyticsIdentify.chooseTimeToAction = if (AnalyticsIdentify.chooseStartTime != 0L) {
			System.currentTimeMillis() - AnalyticsIdentify.chooseStartTime
		} else {
			0L
		}
		val intent = Intent(this,
		                    SelectPhotoPreview::class.java)
		intent.putExtra(
			"KEY_BUNDLE_IMAGE_PATH",
			imagePath
		)
		// Gallery becomes library and sample becomes demo. Any other source adds no
		// KEY_SOURCE_IMAGE extra, so the receiver gets only the path.
		when (source) {
			"IMAGE_FROM_GALLERY" -> {
				intent.putExtra(
					"KEY_SOURCE_IMAGE",
					"library"
				)
			}

			"IMAGE_FROM_SAMPLE" -> {
				intent.putExtra(
					"KEY_SOURCE_IMAGE",
					"demo"
				)
			}
		}
		// The result is set before finish so the caller receives RESULT_OK together with this
		// intent.
		setResult(RESULT_OK,
		          intent)
		finish()
	}

	internal fun onBackClicked() {
		// The choose timer is reset so a later selection is not timed from this abandoned visit.
		AnalyticsIdentify.chooseStartTime = 0L
		AnalyticsIdentify.logEvent(
			"back_click",
			mapOf(
				"feature_name" to AnalyticsIdentify.featureName(selectedServiceType ?: IdentifyServiceType.Information),
				"sdk_version" to "1.2.1-alpha02",
				"screen" to "gallery"
				)
			)
		finish()
	}
}
