/*
 * Drives CameraViewModel directly against PlantApiServer, reached through the Koin container that
 * startKoinWithIdentifyApi sets up before each test and stopKoin removes after it. Each test
 * writes bytes to a cache file and passes its path to onImageSaved. awaitScanEnd then polls
 * mutableScanState until the status leaves loading, and the data is cast to the model the service
 * type produces. The diagnose test resets the state between tries. The capture test first runs
 * ImageCaptureCoroutine with a CameraXProvider that writes the file itself.
 */
package identify

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.api.PlantIdentifyApi
import app.plant.upload.ModuleDefinitionI
import camera.CameraViewModel
import capture.CaptureRepository
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.ui.camera.CameraArg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.IdentifyRepository
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * J5 without a camera: the test hands the camera view model a saved picture (what the capture
 * callback's onImageSaved does); the picture goes up to the replacement server and the scan state
 * ends with the plant information.
 */
@RunWith(RobolectricTestRunner::class)
class IdentifyScanTest {
    @Before
    fun setUp() {
        startKoinWithIdentifyApi()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The file name comes from the byte count, so two pictures of the same size share one file;
     * the diagnose sizes 3, 6, …, 24 never collide.
     */
    private fun picture(bytes: ByteArray): String {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "picked_${bytes.size}.jpg")
        file.writeBytes(bytes)
        return file.absolutePath
    }

    /**
     * Polls for up to 20 s of real time. Each round idles the main looper so posted state updates
     * land, then returns the first status that is neither null nor loading. On timeout it returns
     * whatever status is there, possibly loading or null, so the caller's assertion shows it.
     */
    private fun CameraViewModel.awaitScanEnd(): String? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = mutableScanState.value?.status
            if (status != null && status != CameraViewModel.SCAN_STATE_LOADING) return status
            // Gives the background upload real time to progress between polls.
            Thread.sleep(20)
        }
        return mutableScanState.value?.status
    }

    /**
     * The SavedStateHandle carries camera_arg, the key navigateToIdentifyActivity uses for the
     * activity extra, and that value sets the service type.
     */
    private fun viewModel(type: IdentifyServiceType) = CameraViewModel(
        CaptureRepository(RuntimeEnvironment.getApplication()),
        IdentifyRepository(),
        SavedStateHandle(mapOf("camera_arg" to CameraArg(type))),
    )

    @Test
    fun savedPictureIsIdentifiedWithCareInfo() {
        val viewModel = viewModel(IdentifyServiceType.Information)
        // Eight non-empty bytes, so the upload has content to identify.
        viewModel.onImageSaved(picture(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)))
        assertEquals(CameraViewModel.SCAN_STATE_SUCCESS, viewModel.awaitScanEnd())
        val info = viewModel.mutableScanState.value!!.data as PlantInfoModel
        assertTrue(info.commonName.isNotEmpty())
        assertTrue(info.scientificName.isNotEmpty())
        // care info came along with the plant
        assertTrue(info.plantCareInfo.family.isNotEmpty())
    }

    @Test
    fun emptyPictureIsUnableToIdentify() {
        val viewModel = viewModel(IdentifyServiceType.Information)
        viewModel.onImageSaved(picture(ByteArray(0)))
        // the server answers 404 client.plant.not-found, which the client turns into 4444
        assertEquals(CameraViewModel.SCAN_STATE_ERROR_BY_SERVER, viewModel.awaitScanEnd())
    }

    @Test
    fun diagnosePictureGivesDiseaseSignsAndCure() {
        // J6: the camera in diagnose mode; some records have no disease, so try a few pictures.
        val viewModel = viewModel(IdentifyServiceType.Diagnose)
        var model: DiagnosePlantModel? = null
        for (seed in 1..8) {
            // Resets the state before each try. Otherwise awaitScanEnd would immediately return
            // the previous try's success.
            viewModel.mutableScanState.value = com.elrino.identify.model.ScanUiState()
            // Seed s gives 3·s bytes, where byte i is i·s. For example, seed 2 gives 6 bytes: 0,
            // 2, 4, 6, 8, 10. Each try therefore sends different content.
            viewModel.onImageSaved(picture(ByteArray(seed * 3) { (it * seed).toByte() }))
            assertEquals(CameraViewModel.SCAN_STATE_SUCCESS, viewModel.awaitScanEnd())
            val candidate = viewModel.mutableScanState.value!!.data as DiagnosePlantModel
            // Stops at the first answer that has a disease. If none of the 8 has one, model stays
            // null and the !! below fails the test.
            if (candidate.plantDisease != null) { model = candidate; break }
        }
        val disease = model!!.plantDisease!!.en!!
        assertTrue(model.plantId!! > 0)
        assertTrue(!model.diseaseName.isNullOrEmpty())
        assertTrue(!disease.diagnoseName?.commonName.isNullOrEmpty())
        assertTrue(!disease.signal.isNullOrEmpty())
        assertTrue(!disease.cure.isNullOrEmpty())
    }

    @Test
    fun capturedPictureGoesFromTheCaptureToTheScan() {
        // Robolectric has no camera: the capture step writes the picture the test supplies.
        val viewModel = viewModel(IdentifyServiceType.Information)
        // Overrides capture to write five bytes into the file it is handed and return that file's
        // path as a success.
        val host = object : camera.CameraXProvider() {
            override suspend fun capture(file: File): Result<String> {
                file.writeBytes(byteArrayOf(9, 8, 7, 6, 5))
                return Result.success(file.absolutePath)
            }
        }
        var done = false
        // runBlocking makes the capture coroutine finish before the assertions run; its callback
        // sets done.
        kotlinx.coroutines.runBlocking {
            camera.ImageCaptureCoroutine(viewModel, host) { done = true }.invoke(this)
        }
        assertTrue(done)
        // mutableCapturedPath holds a Result, and getOrThrow rethrows a failed capture. The path
        // must contain captured_image, a name the test itself never chooses.
        val path = viewModel.mutableCapturedPath.value!!.getOrThrow()
        assertTrue(path.contains("captured_image"))
        // Capturing only records the path; the scan starts when onImageSaved gets it.
        viewModel.onImageSaved(path)
        assertEquals(CameraViewModel.SCAN_STATE_SUCCESS, viewModel.awaitScanEnd())
        assertTrue((viewModel.mutableScanState.value!!.data as PlantInfoModel).plantId > 0)
    }
}
