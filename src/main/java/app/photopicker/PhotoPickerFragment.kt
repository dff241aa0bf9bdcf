/*
 * Shows a grid of device photos, a folder list and an optional native ad, in a host activity that
 * must implement PermissionHandler and PickPhotoModuleCallBack and be a SelectPhotoActivity,
 * because the fragment casts to each. When the view is created it watches the view model's folders
 * and starts saving the sample image. If storage access is granted it loads photos and folders at
 * once. Otherwise it shows only the sample photos and may ask for permission. Both result
 * launchers end in showLoading, which loads all photos through loadPhotos and the folders through
 * the view model.
 */
package app.photopicker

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
import fonts.FontLoader
import app.gallery.FolderAdapter
import app.gallery.PhotoListAdapter
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.databinding.PhotoPickerBinding
import ads.nativead.NativeAdManager
import ads.nativead.NativeAdConfig
import ads.config.AdUnitConfig
import adstate.NewRequest
import app.ui3.ConfigHolder
import app.ui3.PermissionHelper as PermissionState
import app.data.PhotoRepository as CareDao
import app.camera.showFolders
import app.garden.holder.ScanPipelineSuspendLambda
import com.elrino.identify.R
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

class PhotoPickerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls elsewhere make late
     * callbacks do nothing once the view is gone.
     */
    internal var binding: PhotoPickerBinding? = null

    /**
     * Scoped to this fragment; the factory reads config from the activity, so the activity must
     * implement PickPhotoModuleCallBack by the time the view model is first needed.
     */
    internal val viewModel: PhotoPickerViewModel by viewModels {
        viewModelFactory {
            initializer { PhotoPickerViewModel(CareDao(requireContext().applicationContext, config.systemConfig.mimeTypes), config) }
        }
    }

    /**
     * The provider's result is cast, so it must be a PhotoListAdapter or the first access throws
     * ClassCastException.
     */
    internal val photoAdapter: PhotoListAdapter by lazy {
        PhotoPickerProvider(this, 3).invoke() as PhotoListAdapter
    }

    /**
     * Taken from the activity once and then cached for the life of the fragment.
     */
    internal val permissionStateLazy: PermissionState by lazy {
        (activity as PermissionHandler).permissionHelper
    }
    internal val headerAdapter: FolderAdapter by lazy {
        PhotoPickerProvider(this, 1).invoke() as FolderAdapter
    }
    /**
     * Null when the config has no native ads config, and then onCreateView sets up no ad at all.
     */
    private val nativeAdLazy: ConfigHolder? by lazy {
        config.nativeAdsConfig?.let { ConfigHolder(it) }
    }
    /**
     * The one running photo load; loadPhotos cancels it before starting the next, so only the
     * latest folder feeds the grid.
     */
    private var loadJob: Job? = null

    private var listenerAttached = false

    /**
     * Loads only when every requested permission was granted; an empty result map also counts,
     * since all on an empty collection returns true.
     */
    internal val permissionLauncher = registerForActivityResult (
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        val allGranted = granted.values.all { it }
        if (allGranted) {
            showLoading()
        }
    }

    /**
     * A result other than RESULT_OK still loads if storage access is granted by the time the
     * activity returns.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK || permissionStateLazy.isStorageGranted()) {
            showLoading()
        }
    }

    internal val cancelToken = Mutex()

    /** Set while a picked photo is handed on, so a second tap on next does nothing meanwhile. */
    internal var isPicking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoPickerBinding.inflate(layoutInflater, container, false)

        // Skipped entirely when nativeAdLazy is null, leaving flNativeAd empty.
        nativeAdLazy?.let { nativeAd ->
            val adContainer = binding!!.flNativeAd
            val adConfig = nativeAd.config
            val highFloorAd = adConfig.highFloor
            // Use the high-floor ad unit when it is enabled
            val nativeConfig: NativeAdConfig = if (highFloorAd != null && highFloorAd.second == true) {
                AdUnitConfig(
                    highFloorAd.first as String,
                    adConfig.allPrime.second as Boolean,
                    adConfig.canReloadAds,
                    adConfig.layoutAdsId,
                    adConfig.allPrime.first as String
                )
            } else {
                // Reached when highFloor is null or its flag is false or null, because only an
                // exact true selects the high-floor unit.
                NativeAdConfig(adConfig.allPrime.second as Boolean, adConfig.canReloadAds, adConfig.allPrime.first as String, adConfig.layoutAdsId)
            }
            val nativeAdHelper = NativeAdManager(adContainer.context, viewLifecycleOwner, nativeConfig)
            // With a root given, View.inflate attaches the loading layout to adContainer and
            // returns adContainer itself, so shimmer is that container's first child.
            val loadingLayout =
                View.inflate(adContainer.context, adConfig.layoutLoadingId, adContainer) as FrameLayout
            val shimmer = loadingLayout.children.first()
            nativeAdHelper.attachNativeContent(adContainer)
            // Throws IllegalArgumentException when that child is not a ShimmerFrameLayout; by then
            // the native content is already attached.
            require(shimmer is ShimmerFrameLayout) { "layoutLoadingId must be ShimmerFrameLayout" }
            nativeAdHelper.attachShimmer(shimmer)
            nativeAdHelper.requestAd(NewRequest)
        }


        // Set on every view creation, so the adapter's handler and provider always point at this
        // fragment.
        photoAdapter.clickHandler = PhotoPickerClickHandler(this, 0)
        photoAdapter.provider = PhotoPickerProvider(this, 0)
        // Bound to viewLifecycleOwner, so the callback is removed with the view and cannot fire
        // after onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (activity as SelectPhotoActivity).onBackClicked()
        }


        // The folder name and the arrow both toggle the folder list: if it is VISIBLE it is
        // hidden, and if it is GONE or INVISIBLE it is shown.
        binding?.tvFolderName?.setOnSingleClickListener(500L) {
            setRecyclerVisible(binding?.folderRecycler?.visibility != View.VISIBLE)
        }

        binding?.txtNext?.setOnSingleClickListener(1000L) {
            PhotoPickerClickHandler(this, 2).invoke(it)
        }

        binding?.imgArrow?.setOnSingleClickListener(500L) {
            setRecyclerVisible(binding?.folderRecycler?.visibility != View.VISIBLE)
        }
        binding?.imgClose?.setOnSingleClickListener(1000L) {
            (activity as SelectPhotoActivity).onBackClicked()
        }
        return binding!!.root
    }

    /**
     * Clearing binding lets the permission launchers and the flows that outlive the view find null
     * and skip their UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listenerAttached = false
        binding = null
        // Drops any listener on the parent manager under this key, so it does not outlive the
        // view.
        parentFragmentManager.clearFragmentResultListener("REQUEST_KEY_IMAGE_CAPTURE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The folders loadFolders found go to the folder list; the state flow resets the adapter
        // only when that list changes.
        viewModel.folders
            .onEach { folders ->
                showFolders(this, folders)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Save the sample image to the cache
        viewModel.saveSampleImage(requireContext())

        // Xin quyen truy cap thu vien
        val isPermissionAllowed = (activity as PermissionHandler).permissionHelper.isStorageGranted()
        // The sample image save was started just before this, so a picked sample can later await
        // its file path.
        if (isPermissionAllowed) {
            showLoading()
        } else {
            // Without storage access, the grid gets only the sample photos, and the flag passed is
            // false.
            submitPhotos()
            // Asks only when the activity allows it and the helper says a request should be made;
            // otherwise the grid keeps just the sample.
            if ((activity as PermissionHandler).canRequestPhotoPermission &&
                permissionStateLazy.shouldRequestStorage()
            ) {
                (activity as PermissionHandler).requestPhotoPermissions(permissionLauncher)
            }
        }
        // config is read from the activity on each access here, so every line asks the activity
        // again.
        binding?.apply {
            tvFolderName.setTextColor(config.uiConfig.colors.primary)
            tvFolderName.typeface = FontLoader.load(config.uiConfig.font.semiBold, requireContext())
            imgArrow.imageTintList = ColorStateList.valueOf(config.uiConfig.colors.primary)
            txtNext.setTextColor(config.uiConfig.colors.primary)
            txtNext.typeface = FontLoader.load(config.uiConfig.font.medium, requireContext())
            imgClose.setImageResource(config.uiConfig.icons.close)
        }


        binding?.folderRecycler?.adapter = headerAdapter
        binding?.photoRecycler?.adapter = photoAdapter


        // The header is shown only when storage access is granted; a later showLoading from a
        // launcher makes the name and the arrow visible.
        binding?.apply {
            if(permissionStateLazy.isStorageGranted()) {
                tvFolderName.visibility = View.VISIBLE
                tvFolderName.setText(R.string.recent)
            } else{
                tvFolderName.visibility = View.GONE
                imgArrow.visibility = View.GONE
            }
        }
    }
    /**
     * Does nothing unless the fragment is added; otherwise it starts loading every photo (folder
     * null) and the folder list, and shows the header as Recent.
     */
    internal fun showLoading() {
        if (!isAdded) return
        loadPhotos(null)
        viewModel.loadFolders()
        binding?.tvFolderName?.visibility = View.VISIBLE
        binding?.imgArrow?.visibility = View.VISIBLE
        binding?.tvFolderName?.setText(R.string.recent)
    }

    /**
     * Cancelling before launching keeps at most one load running. For example, picking folder 7
     * while the null-folder load runs stops that load first. viewLifecycleOwner throws if the view
     * does not exist, so this must run while it does.
     */
    internal fun loadPhotos(folderId: Int?) {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
                ScanPipelineSuspendLambda(this@PhotoPickerFragment, folderId, 3).invoke(this)
        }
    }


    /**
     * The photo grid always jumps to position 0, whether the folder list is opening or closing.
     */
    internal fun setRecyclerVisible(isVisible: Boolean) { // Chuc nang scroll to top
        binding?.apply {
            photoRecycler.scrollToPosition(0)
            folderRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Not cached: each access casts the current activity, so it fails when the fragment has no
     * activity or the activity lacks PickPhotoModuleCallBack.
     */
    internal val config: PhotoPickerConfig
        get() = (activity as PickPhotoModuleCallBack).getSelectPhotoConfig()

    /**
     * Uses the lazily built sample list, which is empty unless the config's sample image is a
     * ResourceSample.
     */
    internal fun submitPhotos() {
        photoAdapter.submitPhotos(
            viewModel.sampleImages,
            true,
            permissionStateLazy.isStorageGranted()
        )
    }

}
