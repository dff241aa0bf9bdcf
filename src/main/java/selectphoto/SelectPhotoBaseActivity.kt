/*
 * Hosts the photo selection screen. It inflates the container, shows the photo picker fragment on
 * a fresh start, lays a camera fragment over it on demand, and builds the picker configuration.
 * The permission helper and view model are created lazily through SelectPhotoProvider and
 * ActivityViewModelAccessor, and both cast this to SelectPhotoActivity, so the concrete instance
 * must be that subclass. The configuration is built only when the view model's saved state has
 * nothing under configKey. After that, the existing value is returned.
 */
package selectphoto

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.camera.CameraFragment
import com.elrino.photopicker.model.ResourceSample as PickerAppearance
import app.identify.config.SelectPhotoUiConfigurator
import app.main2.KoinModules
import app.messaging.AdActivity2
import app.photopicker.PhotoPickerFragment
import app.photopicker.builder.AddItem
import app.photopicker.builder.PickerColorsBuilder
import app.photopicker.builder.PickerIconsBuilder
import app.photopicker.builder.PickerSystemBuilder
import app.photopicker.builder.PickerUiBuilder
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.config.PhotoPickerSystemConfig
import app.photopicker.config.PhotoPickerUIConfig
import app.photopicker.config.PickerColors
import app.photopicker.config.PickerFont
import app.photopicker.config.PickerIcons
import app.ui3.PermissionHelper
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import databinding.SelectPhotoBinding
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoCallBack as CaptureHost
import com.elrino.photopicker.ui.basepickphoto.listener.PermissionHandler as PermissionHost
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoModuleCallBack as SelectPhotoHost
import com.elrino.identify.R
import androidx.fragment.app.j
import androidx.lifecycle.b
import androidx.lifecycle.d
import C.a
import identify.analytics.IdentifyAnalytics

abstract class SelectPhotoBaseActivity : AdActivity2(),
    PermissionHost, CaptureHost, SelectPhotoHost {

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SelectPhotoBinding

    /**
     * Built on first access by SelectPhotoProvider with kind 0, which creates a PermissionHelper
     * for this activity.
     */
    override val permissionHelper: PermissionHelper by lazy(
        SelectPhotoProvider(
            this as SelectPhotoActivity, 0
        ) as () -> PermissionHelper
    )
    /**
     * Accessor types 1, 0 and 2 supply the store, the factory and the creation extras, in the
     * order ViewModelLazy takes its producers.
     */
    private val viewModel: SelectPhotoViewModel by
        ViewModelLazy(
        SelectPhotoViewModel::class,
        { ActivityViewModelAccessor(this as SelectPhotoActivity, 1).invoke() as ViewModelStore },
        { ActivityViewModelAccessor(this as SelectPhotoActivity, 0).invoke() as ViewModelProvider.Factory },
        { ActivityViewModelAccessor(this as SelectPhotoActivity, 2).invoke() as CreationExtras }
    )

    /**
     * Registered as a property initializer so it exists before the activity starts, as result
     * registration requires. When the user comes back, the camera fragment opens only if camera
     * permission is now held.
     */
    val settingsLauncher =
        registerForActivityResult(D.c_2(2)) {
            if (permissionHelper.hasCameraPermission()) {
                showImageCaptureFragment()
            }
        }

    /**
     * The result callback does nothing here.
     */
    val permissionLauncher =
        registerForActivityResult(D.c_2(3)) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. A null root throws NullPointerException naming rootView.
        val view = layoutInflater.inflate(R.layout.activity_pick_photo, null, false)
            ?: throw NullPointerException("rootView")
        // The root must be a FrameLayout. Its binding's container id is later used to place both
        // the picker and the camera fragments.
        val layout = view as FrameLayout
        binding = SelectPhotoBinding(layout, layout, 0)
        setContentView(layout)
        // Only below API 35 is the status bar color set from status_dialog_color. From API 35 on,
        // this step is skipped.
        if (Build.VERSION.SDK_INT < 35)
            window.statusBarColor = androidx.core.content.ContextCompat.getColor(
                this as SelectPhotoActivity,
                R.color.status_dialog_color
            )
        D2.F0_2(
            window,
            window.decorView
        ).also {
            it.b()
            it.a(2)
        }
        // Records the start time only while it is still 0. A value left by an earlier open is
        // kept, so reopening does not reset it.
        if (IdentifyAnalytics.chooseStartTime == 0L) {
            IdentifyAnalytics.chooseStartTime = System.currentTimeMillis()
        }
        // Only on a fresh start. After recreation the fragment manager restores the picker itself,
        // and adding it again would create a second copy under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                this.replace(this@SelectPhotoBaseActivity.binding.container.id, PhotoPickerFragment(), "PickPhotoFragment")
            }
        }
    }

    /**
     * Adds the camera fragment over the picker in a single back-stack transaction. Pressing Back
     * therefore removes the camera and undoes the lifecycle cap on the picker.
     */
    fun showImageCaptureFragment() {
        supportFragmentManager.commit {
            addToBackStack("ImageCaptureFragment")
            val f = supportFragmentManager.findFragmentByTag("PickPhotoFragment")
            if (f != null) {
                this.j(f)
                // Caps the picker at STARTED so it is not resumed while the camera is on top. If
                // no fragment has the PickPhotoFragment tag, the camera is simply added.
                this.setMaxLifecycle(f, Lifecycle.State.STARTED)
            }
            this.add(this@SelectPhotoBaseActivity.binding.container.id, CameraFragment())
        }
    }

    /**
     * Opens this app's system details screen through the given launcher. With no attached
     * fragment, the URI carries no fragment part.
     */
    fun openAppSettings(launcher: C.c_2) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val fragment = supportFragmentManager.fragments.firstOrNull()
        // The tag of the first attached fragment is passed as the URI fragment.
        intent.data = Uri.fromParts("package", packageName, fragment?.tag)
        launcher.a(intent)
    }

    /**
     * Passes the storage permission list from PermissionHelper to the given launcher.
     */
    override fun requestPhotoPermissions(launcher: C.c_2) {
        val permissions = PermissionHelper.storagePermissions
        launcher.a(permissions)
    }

    override fun getSelectPhotoConfig(): PhotoPickerConfig {
        // The default picker configuration is built once and kept in the saved state.
        if (viewModel.savedStateHandle.b(viewModel.configKey) as PhotoPickerConfig? == null) {
            // The builders are filled first and their fields are copied into the config objects
            // below, so changes made to a builder after that copy are not seen.
            val activity = this as SelectPhotoActivity
            val uiBuilder = PickerUiBuilder()
            val colors = PickerColorsBuilder().apply {
                this.primaryColor = Color.BLACK
                this.selectedColor = Color.WHITE
                this.textColor = Color.BLACK
                // 0x4D is 77 of 255, so primaryDark is white at about 30% alpha.
                this.primaryDark = Color.parseColor("#4DFFFFFF")
            }
            val hintTextColor = Color.parseColor("#9B9B9B")
            uiBuilder.colors = colors

            val fonts = AddItem().apply {
                this.regular = R.font.poppin_regular
                this.medium = R.font.poppin_medium
                this.semiBold = R.font.poppin_semibold
                this.secondary = R.font.plus_jakarta_sans_variablefont_wght
            }
            uiBuilder.fonts = fonts

            val icons = PickerIconsBuilder().apply {
                this.iconBack = R.drawable.ic_arrow_back
                this.iconSend = R.drawable.ic_send
                this.iconDelete = R.drawable.remove
            }
            uiBuilder.icons = icons

            uiBuilder.appearance = PickerAppearance(2131231593)
            val systemBuilder = PickerSystemBuilder(activity)
            // Both calls receive the builders before their fields are read below, so any values
            // they set are included in the config.
            SelectPhotoUiConfigurator(activity, 0).invoke(uiBuilder)
            KoinModules(12).invoke(systemBuilder)

            // The fourth color is always Color.GRAY and the last system flag is always false,
            // whatever the builders hold. Icon slots with no builder field take fixed ids, and
            // both button backgrounds use pick_bg_button.
            val config = PhotoPickerConfig(
                PhotoPickerUIConfig(
                    PickerColors(
                        colors.primaryColor,
                        colors.selectedColor,
                        colors.textColor,
                        Color.GRAY,
                        colors.primaryDark,
                        hintTextColor
                    ),
                    PickerFont(fonts.regular, fonts.medium, fonts.semiBold, fonts.secondary),
                    PickerIcons(
                        icons.iconBack,
                        2131231181,
                        2131231163,
                        icons.iconSend,
                        icons.iconDelete,
                        2131231298,
                        2131231082,
                        R.drawable.pick_bg_button,
                        R.drawable.pick_bg_button
                    ),
                    uiBuilder.appearance
                ),
                PhotoPickerSystemConfig(
                    systemBuilder.title,
                    systemBuilder.mimeTypes,
                    systemBuilder.cameraEnabled,
                    systemBuilder.multiSelect,
                    false
                ),
                null
            )
            viewModel.savedStateHandle.d(
                config,
                viewModel.configKey
            )
        }
        // Returns the value under configKey, whether it was already there or has just been built.
        return viewModel.savedStateHandle.b(viewModel.configKey) as PhotoPickerConfig
    }

    companion object {
        const val defaultCode = 0
    }
}
