package app.photopicker

import R4.r_2
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.font.FontLoader
import app.gallery.FolderAdapter
import app.gallery.PhotoListAdapter
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.databinding.PhotoPickerBinding
import ads.nativead.NativeAdManager
import app.photopicker.helper.PermissionState
import app.plant.dao.CareDao
import app.utils.setOnSingleClickListener
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import com.elrino.photopicker.ui.basepickphoto.listener.PermissionHandler
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoModuleCallBack
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Screen for choosing a photo. The host activity must implement PermissionHandler and
 * PickPhotoModuleCallBack and be a SelectPhotoActivity, because each of these casts is made on
 * activity.
 */
class PhotoPickerFragment : Fragment() {

    private var binding: PhotoPickerBinding? = null

    /**
     * The view model gets the application context rather than the fragment, so it outlives
     * configuration changes without holding this screen's context.
     */
    private val viewModel: PhotoPickerViewModel by viewModels {
        viewModelFactory {
            initializer { PhotoPickerViewModel(CareDao(requireContext().applicationContext), config) }
        }
    }

    private val photoAdapter: PhotoListAdapter by lazy {
        PhotoListAdapter()
    }

    private val permissionStateLazy: PermissionState by lazy {
        (activity as PermissionHandler).permissionHelper
    }
    private val headerAdapter: FolderAdapter by lazy {
        FolderAdapter()
    }
    private val nativeAdLazy: NativeAdManager? by lazy {
        config.nativeAdConfig?.let { NativeAdManager(it) }
    }
    private var loadJob: Job? = null

    private var listenerAttached = false

    /**
     * Both launchers are registered as property initializers so they exist before the fragment is
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult (
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        val allGranted = granted.values.all { it }
        // Photos load only if every requested permission was granted; a partial grant leaves the
        // current list as it is.
        if (allGranted) {
            showLoading()
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showLoading()
        }
    }

    private val cancelToken = Mutex()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoPickerBinding.inflate(layoutInflater, container, false)

        nativeAdLazy?.let { nativeAd ->
            val adContainer = binding!!.flNativeAd
            val adConfig = nativeAd.adConfig
            val highFloorAd = adConfig.highFloorAd
            // Use the high-floor ad unit when it is enabled
            val nativeConfig: R4.a = if (highFloorAd != null && highFloorAd.second) {
                S4.a(
                    highFloorAd.first,
                    adConfig.ad.second,
                    adConfig.canReloadAds,
                    adConfig.layoutId,
                    adConfig.ad.first
                )
            } else {
                R4.a(adConfig.ad.second, adConfig.canReloadAds, adConfig.ad.first, adConfig.layoutId)
            }
            val nativeAdHelper = r_2(adContainer.context, viewLifecycleOwner, nativeConfig)
            val loadingLayout =
                View.inflate(adContainer.context, adConfig.layoutLoadingId, adContainer) as FrameLayout
            // first() throws if the loading layout has no child, and the require below then
            // demands that this child be a ShimmerFrameLayout.
            val shimmer = loadingLayout.children.first()
            nativeAdHelper.q(adContainer)
            require(shimmer is ShimmerFrameLayout) { "layoutLoadingId must be ShimmerFrameLayout" }
            nativeAdHelper.r(shimmer)
            nativeAdHelper.o(T4.i_2.f)
        }


        photoAdapter.onRequestPermission = {
            (activity as PermissionHandler).requestPhotoPermissions(permissionLauncher)
        }
        photoAdapter.onPhotoClick = { photo ->
            (activity as SelectPhotoActivity).onPhotoSelected(
                photo = photo.image,
            )
        }
        // Bound to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (activity as SelectPhotoActivity).onCancel()
        }


        // The folder name and the arrow both toggle the folder list, so they must stay in step.
        binding?.tvFolderName?.setOnSingleClickListener(500L) {
            setRecyclerVisible(binding?.folderRecycler?.visibility != View.VISIBLE)
        }

        binding?.txtNext?.setOnSingleClickListener(1000L) {
            (activity as SelectPhotoActivity).openGallery()
        }

        binding?.imgArrow?.setOnSingleClickListener(500L) {
            setRecyclerVisible(binding?.folderRecycler?.visibility != View.VISIBLE)
        }
        binding?.imgClose?.setOnSingleClickListener(1000L) {
            (activity as SelectPhotoActivity).onCancel()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listenerAttached = false
        // Drops the image-capture result listener so that results arriving while there is no view
        // are not delivered to this fragment.
        parentFragmentManager.clearFragmentResultListener("REQUEST_KEY_IMAGE_CAPTURE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Folders are the distinct non-null folders of the current photos. For example, folders
        // [A, A, null, B] give [A, B]. distinctUntilChanged resets the adapter only when that list
        // changes.
        viewModel.photos
            .map { photos -> photos.mapNotNull { it.folder }.distinct() }
            .distinctUntilChanged()
            .onEach { folders ->
                headerAdapter.folders = folders
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Save the sample image to the cache
        viewModel.saveSampleImage(requireContext())

        // Xin quyen truy cap thu vien
        val isPermissionAllowed = (activity as PermissionHandler).permissionHelper.isStorageGranted
        // With access, real photos load. Without it, the sample is shown, and a request is made
        // only if both the activity and the permission state allow one.
        if (isPermissionAllowed) {
            showLoading()
        } else {
            submitPhotos()
            if ((activity as PermissionHandler).canRequestPhotoPermission &&
                permissionStateLazy.shouldRequestStorage()
            ) {
                (activity as PermissionHandler).requestPhotoPermissions(permissionLauncher)
            }
        }
        binding?.apply {
            tvFolderName.setTextColor(config.uiConfig.colors.primaryColor)
            tvFolderName.typeface = FontLoader.load(config.uiConfig.fonts.titleFont, requireContext())
            imgArrow.imageTintList = ColorStateList.valueOf(config.uiConfig.colors.primaryColor)
            txtNext.setTextColor(config.uiConfig.colors.primaryColor)
            txtNext.typeface = FontLoader.load(config.uiConfig.fonts.buttonFont, requireContext())
            imgClose.setImageResource(config.uiConfig.icons.closeIcon)
        }


        binding?.folderRecycler?.adapter = headerAdapter
        binding?.photoRecycler?.adapter = photoAdapter


        // Without storage access the folder picker is hidden; showLoading makes it visible again
        // once access arrives.
        binding?.apply {
            if(permissionStateLazy.isStorageGranted) {
                tvFolderName.visibility = View.VISIBLE
                tvFolderName.setText(R.string.recent)
            } else{
                tvFolderName.visibility = View.GONE
                imgArrow.visibility = View.GONE
            }
        }
    }
    /**
     * Launcher results can arrive when the fragment is not attached; in that case nothing is
     * loaded.
     */
    private fun showLoading() {
        if (!isAdded) return
        // null passes no folder id to the repository.
        loadPhotos(null)
        viewModel.loadFolders()
        binding?.tvFolderName?.visibility = View.VISIBLE
        binding?.imgArrow?.visibility = View.VISIBLE
        binding?.tvFolderName?.setText(R.string.recent)
    }

    private fun loadPhotos(folderId: Int?) {
        // Only one collection may feed the adapter, otherwise results from an earlier folder could
        // overwrite those of a later one.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadPhotos(folderId).collect { photos ->
                    photoAdapter.submitPhotos(photos, false, permissionStateLazy.isStorageGranted)
                }
        }
    }


    /**
     * Each toggle also scrolls the photo list back to its first item.
     */
    private fun setRecyclerVisible(isVisible: Boolean) { // Chuc nang scroll to top
        binding?.apply {
            photoRecycler.scrollToPosition(0)
            folderRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Read from the activity on every access, never cached; the cast fails when the fragment has
     * no activity.
     */
    private val config: PhotoPickerConfig
        get() = (activity as PickPhotoModuleCallBack).getSelectPhotoConfig()

    /**
     * Shows only the sample images, passing true as the second argument.
     */
    private fun submitPhotos() {
        photoAdapter.submitPhotos(
            viewModel.sampleImages,
            true,
            permissionStateLazy.isStorageGranted
        )
    }

}
