/*
 * A preview screen shows the chosen image in a crop view and offers three action buttons. It can
 * save the image and show loading and no-internet dialogs. The view model gets its store, factory
 * and extras from helpers bound to this activity. initViews binds the view model's state flow,
 * preview bitmap LiveData and UI event flow to this screen for the lifecycle scope. initObservers
 * styles the status bar, icons and fonts from IdentifySdkHolder.configUi. Reading configUi or
 * vslActionConfigModel before the SDK is set throws IllegalStateException.
 */
package com.elrino.identify.ui.selectphotopreview

import activityactions.ActivityResultHandler
import activityactions.BackPressHandler
import analytics.AnalyticsIdentify
import com.google.firebase.analytics.a
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elrino.identify.R
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import contracts.ImageResultContract
import app.base.BaseActivity
import databinding.SelectPhotoPreviewBinding
import ui.dialog.BaseDialog
import dialog.DialogConfig
import dialog.DialogType
import dialogactions.DialogCallbacks
import flows.StateSelectorFlow
import fonts.FontLoader
import helpers.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.NoInternetListener
import dialog.NoInternetDialog
import observers.PreviewEventObserver
import app.preview.actions.PreviewClickHandler
import app.preview.actions.PreviewLazyAction
import identify.preview.PreviewOwnerSupplier
import previewmodel.PreviewViewModel
import identify.preview.SaveCapturedImage
import identify.preview.ScanStateObserver
import app.navigation2.DefaultValueProvider
import sdk.IdentifySdkHolder
import statusbar.DispatchHolder

class SelectPhotoPreview : BaseActivity<SelectPhotoPreviewBinding>() {

	/**
	 * This holds the most recent loading dialog; each call to showLoadingDialog replaces it.
	 */
	var loadingDialog: BaseDialog? = null
	/**
	 * This holds the most recent no-internet dialog; each call to showNoInternetDialog replaces
	 * it.
	 */
	var noInternetDialog: NoInternetDialog? = null
	override val layoutRes: Int = R.layout.sdk_identify_activity_select_photo_preview
	/**
	 * The view model is created on first access. Its store, factory and extras come from
	 * PreviewOwnerSupplier and PreviewLazyAction, which are told apart by the selectors 0, 0 and
	 * 1.
	 */
	val viewModel: PreviewViewModel by ViewModelLazy(
		PreviewViewModel::class,
		{ PreviewOwnerSupplier(this, 0)() as androidx.lifecycle.ViewModelStore },
		{ PreviewLazyAction(this, 0)() as androidx.lifecycle.ViewModelProvider.Factory },
		{ PreviewOwnerSupplier(this, 1)() as androidx.lifecycle.viewmodel.CreationExtras }
	)
	val dispatchHolder = lazy(DefaultValueProvider(3))
	/**
	 * Registration is done in a field initializer, which runs before the activity starts, as
	 * registerForActivityResult requires.
	 */
	val imagePickerLauncher = registerForActivityResult(
		ImageResultContract(3),
		ActivityResultHandler(this, 4)
	)

	override fun initViews() {
		// distinctUntilChanged drops repeated equal states, so the observer reacts only to real
		// changes. Collection runs in lifecycleScope and ends when the activity is destroyed.
		StateSelectorFlow(viewModel.state, 3).distinctUntilChanged()
			.onEach(ScanStateObserver(this, null))
			.launchIn(lifecycleScope)
		// A null bitmap leaves the crop view as it was instead of clearing it.
		viewModel.previewLiveData.observe(this) { bitmap -> bitmap?.let(binding.cropImageView::setImageBitmap) }
		viewModel.uiEvent
			.onEach(PreviewEventObserver(3, null, this))
			.launchIn(lifecycleScope)
	}

	fun showLoadingDialog() {
		AnalyticsIdentify.firebaseAnalytics?.a(null, "loading_view")
		val actionConfig = IdentifySdkHolder.vslActionConfigModel
			?: throw IllegalStateException("vslActionConfigModel is not initialized. Call VslIdentifyConfig.init() first.")
		// If the lazily resolved type is null, Information is used, so the host callback always
		// gets a service type.
		val identifyServiceType = lazyServiceType.value as IdentifyServiceType? ?: IdentifyServiceType.Information
		// The host-supplied callback runs before the dialog is built and shown.
		actionConfig.actionWhenShowDialogLoading.invoke(this@SelectPhotoPreview,
		                                                identifyServiceType)
		val dialog = AppHelpers.createDialog(
			DialogConfig(
				DialogType.LOADING,
				getString(R.string.loading_title_request_loading),
				getString(R.string.loading_content_request_loading),
				null,
				null,
				false,
				true,
				false,
				664
			),
			DialogCallbacks(4)
		)
		// The dialog is stored before show, so the field already points at it while it is
		// displayed.
		loadingDialog = dialog
		dialog.show(supportFragmentManager, null)
	}

	override fun initListeners() {
		android.support.v4.media.session.b.h(onBackPressedDispatcher, null, BackPressHandler(this, 4), 3)
		// All three icons use the same click handler class, told apart by the index 0, 1 or 2.
		binding.firstActionIcon.setOnClickListener(PreviewClickHandler(this, 0))
		binding.secondActionIcon.setOnClickListener(PreviewClickHandler(this, 1))
		binding.mainActionIcon.setOnClickListener(PreviewClickHandler(this, 2))
	}

	/**
	 * This is resolved on first access; showLoadingDialog casts the value to IdentifyServiceType?.
	 */
	val lazyServiceType = lazy(PreviewLazyAction(this, 1))

	@Suppress("DEPRECATION")
	override fun initData() {
	}

	override fun initObservers() {
		window.statusBarColor = ContextCompat.getColor(this, R.color.sdk_background_dark)
		(dispatchHolder.value as DispatchHolder).attach(this)
		binding.apply {
			// configUi is read three times in this block, and each read throws if the SDK was not
			// initialised.
			val configUi = IdentifySdkHolder.configUi
				?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")
			val previewIcons = configUi.previewIcons
			firstActionIcon.setImageResource(previewIcons.firstIcon)
			secondActionIcon.setImageResource(previewIcons.secondIcon)
			mainActionIcon.setImageResource(previewIcons.mainIcon)
			mainActionIcon.background = ContextCompat.getDrawable(this@SelectPhotoPreview, previewIcons.mainIconBackground)
			val titleConfigUi = IdentifySdkHolder.configUi
				?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")
			this.titleText.typeface = FontLoader.load(titleConfigUi.fonts.titleFont, this@SelectPhotoPreview)
			val descriptionConfigUi = IdentifySdkHolder.configUi
				?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")
			this.descriptionText.typeface = FontLoader.load(descriptionConfigUi.fonts.descriptionFont, this@SelectPhotoPreview)
		}
	}

	companion object {
		val defaultRange = 1 to 1
	}

	fun saveImage(flag: Boolean) {
		val previewViewModel = viewModel
		val getBitmap = PreviewLazyAction(this, 2)
		val onFail = PreviewLazyAction(this, 3)
		// The save runs on Dispatchers.IO in the view model's scope, so it is tied to the view
		// model and not to this activity instance. getBitmap and onFail are actions bound to this
		// activity with selectors 2 and 3. flag is passed through unchanged.
		previewViewModel.viewModelScope.launch(
			Dispatchers.IO,
			block = SaveCapturedImage(flag, previewViewModel, getBitmap, onFail, null)
		)
	}

	fun showNoInternetDialog() {
		val listener = NoInternetListener(this)
		val dialog = NoInternetDialog()
		dialog.listener = listener
		// The dialog is kept in a field so other code can reach the one being shown.
		noInternetDialog = dialog
		dialog.show(supportFragmentManager, null)
	}
}
