/*
 * Runs a camera screen: a CameraController bound to viewFinder shows the preview, the capture
 * button saves a photo to a uniquely named PNG in the cache and shows it in a result overlay, and
 * Done gives the saved path to the hosting activity and pops the fragment. The binding lives from
 * onCreateView to onDestroyView, and callbacks that can outlive the view check it again. The path
 * of the newest capture is kept on mediaStoreUtil between the capture and Done clicks. The host
 * activity must implement both PickPhotoModuleCallBack and PickPhotoCallBack, because it is cast
 * to each.
 */
package app.camera

import app.camera.databinding.CameraBinding
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoCallBack
import com.elrino.photopicker.ui.basepickphoto.listener.PickPhotoModuleCallBack
import app.utils.setOnSingleClickListener as clickWithDebounce
import X6.DeleteStatementTransaction
import Y.n_2
import fonts.FontLoader
import androidx.lifecycle.a

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import java.io.File
import java.util.UUID

class CameraFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so code that runs after the view is
     * gone must read it through a null check.
     */
    var binding: CameraBinding? = null
    /**
     * Created again in each onViewCreated with the current viewFinder, so it belongs to the
     * present view only.
     */
    lateinit var cameraXProvider: CameraController
    /**
     * Built once per fragment instance in onCreate, and it carries the newest capture path from
     * the capture click to the Done click.
     */
    lateinit var mediaStoreUtil: DeleteStatementTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaStoreUtil =
            DeleteStatementTransaction(requireContext(), 25)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, and capture callbacks that arrive late then see null and
        // return.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Needs onCreateView to have set binding first, or the !! throws.
        cameraXProvider = CameraController(
            context,
            binding!!.viewFinder
        )
        viewLifecycleOwner.lifecycle.a(cameraXProvider)
        with(binding!!) {
            tvCancel.typeface = FontLoader.load(
                (activity as PickPhotoModuleCallBack).getSelectPhotoConfig().uiConfig.font.regular, context
            )

            with(resultBinding) {
                txtDone.setBackgroundResource((activity as PickPhotoModuleCallBack).getSelectPhotoConfig().uiConfig.icons.buttonMain)
                txtDone.typeface =
                    FontLoader.load(
                        (activity as PickPhotoModuleCallBack).getSelectPhotoConfig().uiConfig.font.regular,
                        context
                    )
                txtBack.typeface =
                    FontLoader.load(
                        (activity as PickPhotoModuleCallBack).getSelectPhotoConfig().uiConfig.font.regular,
                        context
                    )
            }
            // COMPATIBLE makes PreviewView draw through a TextureView.
            viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            tvCancel.clickWithDebounce(1000) { parentFragmentManager.popBackStack() }

            btnCapture.clickWithDebounce(1000) {
                // The captured photo goes to <cache>/cameraImage; its path is kept for txtDone
                val imageDirectory = File((mediaStoreUtil.context as Context).cacheDir, "cameraImage")
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdirs()
                }
                // The random UUID gives each capture its own file, for example
                // image_capture<uuid>.png, so a retake does not overwrite the earlier file.
                val imageFile = File(imageDirectory, "image_capture" + UUID.randomUUID() + ".png")
                // Set before the capture finishes, so each capture click replaces the path that
                // Done will return.
                mediaStoreUtil.imagePath = imageFile.path
                cameraXProvider.takePhoto(
                    imageFile,
                    { uri ->
                        if (this@CameraFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                            // The result is shown only while the fragment is at least RESUMED, and
                            // the binding check drops it if the view was destroyed before the UI
                            // thread runs the block.
                            requireActivity().runOnUiThread {
                                val b = binding ?: return@runOnUiThread
                                b.backButton.visibility = View.GONE
                                b.resultBinding.resultLayout.visibility = View.VISIBLE
                                // Posting waits until resultLayout, now visible, has been laid out
                                // before Glide fills resultImage.
                                b.resultBinding.resultLayout.post {
                                    Glide.with(this@CameraFragment).load(uri).into(
                                        b.resultBinding.resultImage
                                    )
                                }
                            }
                    },
                    { })
            }

            btnSwitchLen.clickWithDebounce(1000) {
                // Any selector other than n_2.c switches to n_2.c, and only n_2.c switches to
                // n_2.b.
                cameraXProvider.cameraSelector =
                    if (cameraXProvider.cameraSelector == n_2.c)
                        n_2.b else n_2.c
                // Posted to the preview view so the camera is rebuilt after the new selector is
                // set.
                cameraXProvider.previewView.post {
                    cameraXProvider.recreateCamera(this@CameraFragment)
                }
            }

            with(resultBinding) {
                txtBack.clickWithDebounce(1000) {
                    // Goes back to the live preview by hiding the overlay and showing backButton
                    // again.
                    resultLayout.visibility = View.GONE
                    backButton.visibility = View.VISIBLE
                }
                txtDone.clickWithDebounce(1000) {
                    // Reads the path stored by the newest capture click and returns it tagged
                    // IMAGE_FROM_CAMERA before the screen closes.
                    val imagePath = mediaStoreUtil.imagePath as String?
                    (activity as PickPhotoCallBack).returnSelectedImage(
                        imagePath,
                        "IMAGE_FROM_CAMERA"
                    )
                    parentFragmentManager.popBackStack()
                }
            }
            // Tied to viewLifecycleOwner so the callback is removed together with the view, and it
            // passes the binding captured now to onCameraBackPressed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                lifecycleScope.launch {
                    onCameraBackPressed(this@CameraFragment, this@with)
                }
            }
        }
    }


}
