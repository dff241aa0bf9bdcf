/*
 * Robolectric tests of PreviewViewModel for a picture picked from the gallery. The view model is
 * built with a SavedStateHandle holding the same keys the intent extras would carry. save runs
 * saveCapturedImage the way the screen does and pumps the main looper until the job ends.
 * awaitScanEnd then polls scanState until it leaves loading. setUp initialises the identify config
 * and starts Koin before any view model exists, and tearDown stops Koin.
 */
package identify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.api.PlantIdentifyApi
import app.plant.upload.ModuleDefinitionI
import capture.CaptureRepository
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import identify.preview.saveCapturedImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import previewmodel.PreviewViewModel
import repository.IdentifyRepository
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * J5 by the gallery path: the preview is opened with a picked picture (the intent extras are the
 * view model's saved state); its crop is saved to the cache and sent to the replacement server,
 * and the scan state ends with the identify result.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewScanTest {
    @Before
    fun setUp() {
        config.VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        startKoinWithIdentifyApi()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Writes an 8x8 green PNG to cacheDir/picked.png. The path stands for the picked file, and the
     * bitmap is returned to serve as the crop.
     */
    private fun pickedPicture(): Pair<String, Bitmap> {
        val context = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        val file = File(context.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath to bitmap
    }

    /** As SelectPhotoPreview.saveImage runs it: on the IO dispatcher in the view model's scope. */
    private fun PreviewViewModel.save(waitForScanning: Boolean, crop: () -> Bitmap?, onFail: () -> Unit) {
        // Waits at most 20 seconds, stepping the main looper so main-thread work the save depends
        // on can run.
        val job = viewModelScope.launch(Dispatchers.IO) { saveCapturedImage(waitForScanning, crop, onFail) }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs anything the job posted to the main thread just before it completed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first status that is neither null nor loading. On timeout it returns whatever
     * status is current, possibly null or loading, so the caller's assertion shows it.
     */
    private fun PreviewViewModel.awaitScanEnd(): String? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = scanState.value?.status
            if (status != null && status != "SCAN_STATE_LOADING") return status
            Thread.sleep(20)
        }
        return scanState.value?.status
    }

    private fun preview(type: IdentifyServiceType, path: String) = PreviewViewModel(
        null,
        IdentifyRepository(),
        SavedStateHandle(
            mapOf("KEY_BUNDLE_IMAGE_PATH" to path, "KEY_SOURCE_IMAGE" to "library", "service_type" to type)
        ),
        CaptureRepository(RuntimeEnvironment.getApplication()),
    )

    @Test
    fun pickedPictureIsCroppedSavedAndIdentified() {
        val (path, bitmap) = pickedPicture()
        val viewModel = preview(IdentifyServiceType.Information, path)
        // imagePath and label come from the saved-state keys, not from the file.
        assertEquals(path, viewModel.imagePath)
        assertEquals("library", viewModel.label)
        var failed = false
        viewModel.save(false, { bitmap }) { failed = true }
        assertFalse(failed)
        // the crop was written to cacheDir/captured_image and sent to the identifier
        val saved = viewModel.cachedPath!!
        assertTrue(saved.contains("captured_image") && File(saved).length() > 0)
        assertEquals("SCAN_STATE_SUCCESS", viewModel.awaitScanEnd())
        val info = viewModel.scanState.value!!.data as PlantInfoModel
        assertTrue(info.commonName.isNotEmpty())
        assertTrue(info.plantCareInfo.family.isNotEmpty())
    }

    @Test
    fun sameCropIsIdentifiedAgainFromTheCache() {
        val (path, bitmap) = pickedPicture()
        val viewModel = preview(IdentifyServiceType.Information, path)
        viewModel.save(false, { bitmap }) {}
        assertEquals("SCAN_STATE_SUCCESS", viewModel.awaitScanEnd())
        val first = viewModel.cachedPath
        // A fresh ScanUiState is needed; otherwise awaitScanEnd would return the first run's
        // success at once.
        viewModel.scanState.value = com.elrino.identify.model.ScanUiState()
        // A crop that throws proves the second save reuses the cached file instead of cropping
        // again.
        viewModel.save(true, { error("not cropped again") }) {}
        assertEquals("SCAN_STATE_SUCCESS", viewModel.awaitScanEnd())
        assertEquals(first, viewModel.cachedPath)
    }

    @Test
    fun noCropMeansSaveFailure() {
        val (path, _) = pickedPicture()
        val viewModel = preview(IdentifyServiceType.Information, path)
        var failed = false
        // A null crop must call onFail and leave cachedPath unset.
        viewModel.save(false, { null }) { failed = true }
        assertTrue(failed)
        assertEquals(null, viewModel.cachedPath)
    }

    @Test
    fun diagnosePreviewGoesToTheDiagnoseIdentifier() {
        val (path, bitmap) = pickedPicture()
        val viewModel = preview(IdentifyServiceType.Diagnose, path)
        viewModel.save(false, { bitmap }) {}
        assertEquals("SCAN_STATE_SUCCESS", viewModel.awaitScanEnd())
        // The cast throws if the Diagnose type gives any other model.
        assertNotNull(viewModel.scanState.value!!.data as DiagnosePlantModel)
    }
}
