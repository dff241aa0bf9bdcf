/*
 * Runs the camera screen. It asks for camera permission, wires pinch zoom to the view model, and
 * lets the user pick a feature, take a photo or choose images from the gallery, logging one
 * analytics event per service type at each step. State lives in CameraViewModel, and initViews
 * collects its flows in lifecycleScope: a captured path opens the result screen, and a Loading
 * scan state shows a full-screen loading dialog that is dismissed when the state leaves Loading.
 * initData prunes the feature list from stored preferences, and initObservers then decides whether
 * to show that list.
 */
package com.elrino.identify.ui.camera

import com.elrino.identify.R
import ui.options.OptionAdapter
import identify.analytics.IdentifyAnalytics
import android.Manifest
import android.net.Uri
import android.view.ScaleGestureDetector
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import camera.CameraViewModel
import camera.ZoomController
import camera.ZoomScaleListener
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import config.VslIdentifyConfig
import databinding.AcCameraBinding
import ui.dialog.BaseDialog
import dialog.DialogConfig
import dialog.DialogType
import factory.DialogUtils
import handler.BackPressHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.VslCallBackToParentModel
import network.isNetworkAvailable
import dialog.NoInternetDialog
import app.ui3.DebouncedClickListener
import app.ui3.PermissionHelper

internal class CameraActivity : BaseActivity<AcCameraBinding>() {
    private val backPressHandler by lazy {
        BackPressHandler()
    }

    private val featureAdapter by lazy {
        OptionAdapter()
    }

    internal val viewModel by viewModels<CameraViewModel> {
        CameraViewModel.Factory()
    }

    /**
     * Zoom requests from the controller go to viewModel.zoomCamera with the scale it reports, and
     * setupZoom assigns onAdjustZoom to the same call.
     */
    private val zoomController by lazy { ZoomController(this) { scale -> viewModel.zoomCamera(scale) } }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Logs the event and lets the host app react through actionWhenShowDialogLoading for the
     * current service type. It then shows a full-screen loading dialog that a touch outside cannot
     * cancel. It throws IllegalStateException if VslIdentifyConfig has no action config. It is
     * called only from the scanState collector in initViews, when the state turns Loading.
     */
    private fun showLoadingView() {
        IdentifyAnalytics.firebaseAnalytics?.logEvent("loading_view", null)
        val vslActionConfigModel =
            VslIdentifyConfig.vslActionConfigModel
                ?: error("vslActionConfigModel is not initialized. Call VslIdentifyConfig.init() first.")
        vslActionConfigModel.actionWhenShowDialogLoading(
            this, viewModel.cameraArg.value.serviceType
        )
        // The dialog is kept in loadingDialog so the same collector can dismiss it, and each call
        // replaces the previous reference.
        loadingDialog =
            DialogUtils.newDialogFragment(
                DialogConfig(
                    dialogType = DialogType.LOADING,
                    title = this.getString(R.string.vsl_waiting_until_generate_complete),
                    description = this.getString(R.string.vsl_identify_wait_generate),
                    isFullScreen = true,
                    isCanceledOnTouchOutside = false
                ),
                VslCallBackToParentModel()
            )
        loadingDialog?.show(supportFragmentManager, null)
    }

    private val permissionHelper by lazy { PermissionHelper(this) }

    /**
     * When permission is denied, the back dispatcher runs the same handling as a back press
     * instead of setting up zoom.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                setupZoom()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    /**
     * Stays null until the first Loading state. It is dismissed with dismissAllowingStateLoss, so
     * dismissal does not fail after the activity has saved its state.
     */
    var loadingDialog: BaseDialog? = null

    override val layoutRes: Int
        get() = R.layout.ac_camera

    /**
     * Each preference defaults to true, so a missing key keeps its feature. remove drops the
     * resource id from the view model's list and does nothing if the id is absent.
     */
    override fun initData() {
        // Hide the features that are switched off in the stored config
        val preferences = viewModel.prefsHelper.preferences
        val featureStringIds = viewModel.featureStringIds
        if (!preferences.getBoolean("show_identify_feature", true)) {
            featureStringIds.remove(R.string.identify_need_to_know)
        }
        if (!preferences.getBoolean("show_scanforcare_feature", true)) {
            featureStringIds.remove(R.string.identify_plant_care)
        }
        if (!preferences.getBoolean("show_diagnose_feature", true)) {
            featureStringIds.remove(R.string.identify_diagnose)
        }
    }

    override fun initViews() {
        // distinctUntilChanged stops selectServiceType from running again when cameraArg emits a
        // value with the same service type.
        viewModel.cameraArg.map { cameraArg ->
            cameraArg.serviceType
        }.distinctUntilChanged().onEach { serviceType ->
            viewModel.selectServiceType(serviceType)
        }.launchIn(lifecycleScope)
        // A non-null path opens the result screen with that single path and the preview's current
        // frame. Null emissions are ignored.
        viewModel.capturedPath.onEach { path ->
            path?.let {
                launchResultActivity(arrayListOf(it), binding.previewView.bitmap)
            }
        }.launchIn(lifecycleScope)
        // Only changes into or out of Loading reach the handler, so the dialog is shown once per
        // loading phase and dismissed when any other state arrives.
        viewModel.scanState.map { state ->
            state is ScanState.Loading
        }.distinctUntilChanged().onEach { isVisible ->
            if (isVisible) {
                showLoadingView()
            } else {
                loadingDialog?.dismissAllowingStateLoss()
            }
        }.launchIn(lifecycleScope)
    }

    override fun initListeners() {
        onBackPressedDispatcher.addCallback {
            viewModel.isOpenGallery = false
            checkShowInter()
        }
        // Features arrive as string resource ids, and the view model gets the selection before any
        // logging. Several ids share one event: both leaf entries and the three skin entries. Ids
        // not listed here log nothing.
        featureAdapter.onItemSelected = { feature ->
            viewModel.selectFeature(feature)
            if (feature == R.string.txt_plants) {
                IdentifyAnalytics.logClickPlant()
            } else if (feature == R.string.txt_animals) {
                IdentifyAnalytics.logClickAnimal()
            } else if (feature == R.string.txt_Mushrooms) {
                IdentifyAnalytics.logClickMushroom()
            } else if (feature == R.string.txt_Insect) {
                IdentifyAnalytics.logClickInsect()
            } else if (feature == R.string.txt_Identify_leaf) {
                IdentifyAnalytics.logClickLeaf()
            } else if (feature == R.string.txt_Skin_Scanner) {
                IdentifyAnalytics.logClickSkins()
            } else if (feature == R.string.txt_Leaf_diagnose) {
                IdentifyAnalytics.logClickLeaf()
            } else if (feature == R.string.txt_Flower) {
                IdentifyAnalytics.logClickFlower()
            } else if (feature == R.string.txt_Herbs) {
                IdentifyAnalytics.logClickHerb()
            } else if (feature == R.string.txt_Skin_diagnose) {
                IdentifyAnalytics.logClickSkins()
            } else if (feature == R.string.txt_Skin_ScanForCare) {
                IdentifyAnalytics.logClickSkins()
            }
        }
        // Taps within 500 ms of each other are dropped. The first when logs the capture tap per
        // service type. The action lambda logs rating events for animal and plant only. The photo
        // is taken in the trailing lambda passed to showPrePopupReview, which logs the take-photo
        // event and then calls captureImage.
        binding.imgCapture.setOnClickListener(DebouncedClickListener(500L) {
            when (viewModel.currentServiceType) {
                IdentifyServiceType.IDENTIFY_ANIMAL -> IdentifyAnalytics.logCapturePhotoAnimal()
                IdentifyServiceType.IDENTIFY_PLANT -> IdentifyAnalytics.logCapturePhotoPlant()
                IdentifyServiceType.IDENTIFY_FLOWER -> IdentifyAnalytics.logCapturePhotoFlower()
                IdentifyServiceType.IDENTIFY_HERB -> IdentifyAnalytics.logCapturePhotoHerb()
                IdentifyServiceType.IDENTIFY_MUSHROOM -> IdentifyAnalytics.logCapturePhotoMushroom()
                IdentifyServiceType.IDENTIFY_INSECT -> IdentifyAnalytics.logCapturePhotoInsect()
                IdentifyServiceType.IDENTIFY_LEAF -> IdentifyAnalytics.logCapturePhotoLeaf()
                IdentifyServiceType.SKIN_SCANNER -> IdentifyAnalytics.logCapturePhotoSkin()
                IdentifyServiceType.LEAF_DIAGNOSE -> IdentifyAnalytics.logCapturePhotoLeaf()
                else -> {}
            }
            AppReviewHelper(this@CameraActivity).showPrePopupReview(action = {
                when (viewModel.currentServiceType) {
                    IdentifyServiceType.IDENTIFY_ANIMAL -> IdentifyAnalytics.logUserRateCapturePhotoAnimal()
                    IdentifyServiceType.IDENTIFY_PLANT -> IdentifyAnalytics.logUserRateCapturePhotoPlant()
                    else -> {}
                }
            }) {
                viewModel.isOpenGallery = false
                when (viewModel.currentServiceType) {
                    IdentifyServiceType.IDENTIFY_ANIMAL -> IdentifyAnalytics.logTakePhotoAnimalCamera()
                    IdentifyServiceType.IDENTIFY_PLANT -> IdentifyAnalytics.logTakePhotoPlantCamera()
                    IdentifyServiceType.IDENTIFY_FLOWER -> IdentifyAnalytics.logTakePhotoFlowerCamera()
                    IdentifyServiceType.IDENTIFY_HERB -> IdentifyAnalytics.logTakePhotoHerbCamera()
                    IdentifyServiceType.IDENTIFY_MUSHROOM -> IdentifyAnalytics.logTakePhotoMushroomCamera()
                    IdentifyServiceType.IDENTIFY_INSECT -> IdentifyAnalytics.logTakePhotoInsectCamera()
                    IdentifyServiceType.IDENTIFY_LEAF -> IdentifyAnalytics.logTakePhotoLeafCamera()
                    IdentifyServiceType.SKIN_SCANNER -> IdentifyAnalytics.logTakePhotoSkinCamera()
                    IdentifyServiceType.LEAF_DIAGNOSE -> IdentifyAnalytics.logTakePhotoLeafDiagnoseCamera()
                    else -> {}
                }
                viewModel.captureImage()
            }
        })
        // The 1000 ms debounce stops repeated taps in that window from running checkShowInter more
        // than once.
        binding.imgClose.setOnClickListener(DebouncedClickListener(1000L) {
            checkShowInter()
        })
        // The gallery flag, the ignore-next-stop request and allowExit are all set before the
        // picker launches, so they are already in place when it takes the foreground. The picked
        // images come back in galleryLauncher.
        binding.imgSelectFromGallery.setOnClickListener(DebouncedClickListener(1000L) {
            when (viewModel.currentServiceType) {
                IdentifyServiceType.IDENTIFY_ANIMAL -> IdentifyAnalytics.logChooseImagesAnimal()
                IdentifyServiceType.IDENTIFY_PLANT -> IdentifyAnalytics.logChooseImagesPlant()
                IdentifyServiceType.IDENTIFY_FLOWER -> IdentifyAnalytics.logChooseImagesFlower()
                IdentifyServiceType.IDENTIFY_HERB -> IdentifyAnalytics.logChooseImagesHerb()
                IdentifyServiceType.IDENTIFY_MUSHROOM -> IdentifyAnalytics.logChooseImagesMushroom()
                IdentifyServiceType.IDENTIFY_INSECT -> IdentifyAnalytics.logChooseImagesInsect()
                IdentifyServiceType.IDENTIFY_LEAF -> IdentifyAnalytics.logChooseImagesLeaf()
                IdentifyServiceType.SKIN_SCANNER -> IdentifyAnalytics.logChooseImagesSkin()
                IdentifyServiceType.LEAF_DIAGNOSE -> IdentifyAnalytics.logChooseImagesLeafDiagnose()
                else -> {}
            }
            viewModel.isOpenGallery = true
            viewModel.setIgnoreNextStop(true)
            viewModel.allowExit()
            galleryLauncher.launch("image/*")
        })
    }

    override fun initObservers() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Permission is checked in order. If it is already granted, zoom is set up at once. If a
        // request is possible, the launcher's callback decides. Otherwise the screen backs out.
        if (permissionHelper.hasCameraPermission()) {
            setupZoom()
        } else if (permissionHelper.canRequestCameraPermission()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        backPressHandler.attach(this)

        // With one or no features the list is set to GONE and takes no space; otherwise
        // isInvisible = false makes it VISIBLE and it is filled. The adapter is attached in both
        // cases.
        if (viewModel.featureStringIds.size <= 1) {
            binding.rcvFeatureCamera.isVisible = false
        } else {
            binding.rcvFeatureCamera.isInvisible = false
            featureAdapter.items = viewModel.featureStringIds
            featureAdapter.notifyDataSetChanged()
        }
        binding.rcvFeatureCamera.setAdapter(featureAdapter)
        // COMPATIBLE makes PreviewView render through a TextureView.
        binding.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        // The icons come from the host configuration, and the method throws IllegalStateException
        // if it is not initialized.
        val configUi = VslIdentifyConfig.configUi
            ?: error("configUi is not initialized. Call VslIdentifyConfig.init() first.")
        val configModel = configUi.cameraConfigModel
        binding.imgClose.setImageResource(configModel.iconClose)
        binding.imgFrame.setImageResource(configModel.iconFrame)
        binding.imgCapture.setImageResource(configModel.iconCapture)
        binding.imgHint.setImageResource(configModel.iconHint)
        binding.imgOption.setImageResource(configModel.iconOption)
        binding.imgSelectFromGallery.setImageResource(configModel.iconSelectFromGallery)
    }

    /**
     * All touches on the controller's preview are consumed and fed to a ScaleGestureDetector whose
     * listener acts on the view model's camera host. This runs only after permission is found or
     * granted.
     */
    private fun setupZoom() {
        val gestureDetector =
            ScaleGestureDetector(zoomController.activity, ZoomScaleListener(viewModel.cameraHost))
        zoomController.previewView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        zoomController.onAdjustZoom = {
            viewModel.zoomCamera(it)
        }
    }

    /**
     * Each picked uri is copied to internal storage, and uris that yield no path are skipped. A
     * single pick opens the result screen at once with its bitmap, while two or more are collected
     * and opened together without one. For example, 3 picks where one copy returns null open one
     * result screen with 2 paths. Exceptions go to doOnException, and the camera restarts in every
     * case, including an empty or cancelled pick.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            try {
                val imagePathList = ArrayList<String>()
                uris.forEach { uri ->
                    val path = uri.copyToInternalStorage()
                    if (path != null) {
                        if (uris.size <= 1) {
                            launchResultActivity(
                                arrayListOf(
                                    path
                                ), uri.toBitmap()
                            )
                        } else {
                            imagePathList.add(path)
                        }
                    }
                }
                if (imagePathList.isNotEmpty()) {
                    launchResultActivity(imagePathList, null)
                }
            } catch (exception: Exception) {
                doOnException(exception)
            }
            viewModel.startCamera(this)
        }

    private val secondaryGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) {
                launchResultActivity(ArrayList(uris), null)
            }
        }

    /**
     * Add timer start value
     */
    override fun onStart() {
        super.onStart()

        // The time is set only while it is still 0, so an existing start time survives later
        // onStart calls.
        if (IdentifyAnalytics.lastChooseTime == 0L) {
            IdentifyAnalytics.lastChooseTime = System.currentTimeMillis()
        }
    }

    internal var bottomSheet: NoInternetDialog? = null
    /**
     * The listener retries identify only once the network is back, and otherwise leaves the sheet
     * open. Each call replaces the earlier reference in bottomSheet.
     */
    internal fun showBottomSheet() {
        val dialog = NoInternetDialog()
        dialog.listener = {
            if (isNetworkAvailable(this)) {
                bottomSheet?.dismiss()
                identify()
            }
        }
        bottomSheet = dialog
        bottomSheet?.show(supportFragmentManager, null)
    }

    /**
     * With no connection it logs a failed result with reason no_internet_connection and shows the
     * retry sheet instead of sending a request. Otherwise requestIdentify runs in the view model's
     * scope, so a configuration change does not cancel it.
     */
    private fun identify() {
        if (!isNetworkAvailable(this)) {
            IdentifyAnalytics.logGenerateResult(
                "failed",
                "no_internet_connection",
                serviceType = viewModel.cameraArg.value.serviceType
            )
            showBottomSheet()
            return
        }

        viewModel.viewModelScope.launch {
            viewModel.requestIdentify()
        }
    }
}
