/*
 * Supplies values the photo picker fragment builds on demand, picked by the selector: a camera
 * action, a folder adapter, a view model factory, a photo list adapter, an optional ads config
 * holder or a permission helper. Most branches read the fragment's activity or context, so they
 * must run while the fragment is attached. requireContext and requireActivity throw
 * IllegalStateException otherwise.
 */
package app.photopicker

import actions.ActivityAction
import android.content.Context
import app.gallery.FolderAdapter
import app.gallery.PhotoListAdapter
import app.wrapper.FolderSelectionListener
import app.ui3.ConfigHolder
import app.ui3.PermissionHelper
import dialog.CameraPermissionDialog
import app.elvomex.callbacks.CaseDispatchFunction1 as ContextInitializer
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoModuleCallBack
import selectphoto.SelectPhotoBaseActivity

class PhotoPickerProvider(
    private val owner: PhotoPickerFragment,
    private val selector: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (selector) {
            0 -> {
                // Camera flow: if the permission is granted, open capture; if it may still be
                // asked for, request it; otherwise show a dialog whose confirm action runs
                // ActivityAction case 13 on the host.
                val host = owner.activity as PickPhotoModuleCallBack as SelectPhotoBaseActivity
                if (host.permissionHelper.hasCameraPermission()) {
                    host.showImageCaptureFragment()
                } else if (host.permissionHelper.shouldRequestCamera()) {
                    val launcher = host.permissionLauncher
                    launcher.launch("android.permission.CAMERA")
                } else {
                    val dialog = CameraPermissionDialog()
                    dialog.onConfirm = ActivityAction(host, 13)
                    dialog.show(host.supportFragmentManager, null)
                }
                return Unit
            }
            1 -> {
                val onFolderClick = FolderSelectionListener(owner, 3)
                return FolderAdapter(onFolderClick, owner.config.uiConfig)
            }

            2 -> {
                // The view model gets the application context, which outlives this fragment,
                // together with the host's select photo config.
                val applicationContext: Context = owner.requireContext().applicationContext
                val config = (owner.activity as PickPhotoModuleCallBack as SelectPhotoBaseActivity).getSelectPhotoConfig()
                val builder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
                val initializer = ContextInitializer(1, applicationContext, config)
                @Suppress("UNCHECKED_CAST")
                builder.addInitializer(PhotoPickerViewModel::class, initializer as androidx.lifecycle.viewmodel.CreationExtras.() -> PhotoPickerViewModel)
                return builder.build()
            }

            3 -> {
                val context: Context = owner.requireContext()
                owner.permissionStateLazy.isStorageGranted()
                val viewLifecycleOwner = owner.viewLifecycleOwner
                val config = owner.config
                return PhotoListAdapter(context, viewLifecycleOwner, config)
            }

            // Returns null when nativeAdsConfig is absent, so callers must handle a missing
            // holder.
            4 -> return owner.config.nativeAdsConfig?.let { configValue ->
                ConfigHolder(configValue)
            }

            else -> return PermissionHelper(owner.requireActivity())
        }
    }
}
