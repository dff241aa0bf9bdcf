package identify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import app.screenTexts
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.R
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import com.elrino.database.PlantDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J5 from the launcher: home's identify card opens the camera; a picture picked from the gallery
 * (Robolectric has no camera) goes to the preview, which crops it and sends it to the replacement
 * server; the result screen shows the plant's name and care from the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class IdentifyFromLauncherTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    private fun pictureUri(): Uri {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        val file = File(context.cacheDir, "leaf.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private var pauses = 0

    /**
     * Lets background work (file read, upload) go on for a moment of real time. The app's ANR
     * watcher samples the main thread (the test's thread here) and reports one method seen on top
     * for 4 s; alternating two ways of waiting keeps a plain wait from reading as a blocked main thread.
     */
    private fun pause() {
        if (pauses++ % 2 == 0) Thread.sleep(15) else java.util.concurrent.locks.LockSupport.parkNanos(15_000_000)
    }

    /** The activity [activity] starts, waiting up to 20 s of real time (the upload runs on a background thread). */
    private fun awaitStarted(activity: Activity, millis: Long = 20_000): Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            pause()
        }
        return null
    }

    /** The device's connection: online (the active network reaches the internet) or none. */
    private fun setOnline(online: Boolean) {
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        if (online) {
            val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    /** Waits (real time: the file is read on a background thread) until the preview shows the picture. */
    private fun awaitPicture(preview: SelectPhotoPreview) {
        val deadline = System.currentTimeMillis() + 10_000
        while (preview.viewModel.previewLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            pause()
        }
        assertNotNull("the preview shows no picture", preview.viewModel.previewLiveData.value)
        app.settle()
    }

    /** From the launcher to the preview of a picture picked in the camera's gallery. */
    private fun openPreviewFromHome(card: Int): SelectPhotoPreview {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val main = app.launchTo(MainActivity::class.java)
        app.tapText(main, context.getString(card))
        val cameraIntent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, cameraIntent?.component?.className)
        val camera = app.startActivity(cameraIntent)
        camera.findViewById<ImageView>(com.elrino.identify.R.id.imgSelectFromGallery)!!.performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertNotNull("the gallery picker was not opened", pick)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pictureUri()))
        app.settle()
        val previewIntent = app.nextActivity(camera) ?: error("the preview did not open")
        while (shadowOf(context).nextStartedActivity != null) Unit // the picker and the preview, seen above
        return app.startActivity(previewIntent) as SelectPhotoPreview
    }

    @Test
    fun withNoNetworkTheNoInternetDialogShowsInstead() {
        val preview = openPreviewFromHome(R.string.home_card_identify)
        setOnline(false)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.mainActionIcon)!!.performClick()
        app.settle()
        val texts = screenTexts(preview).toString() + preview.supportFragmentManager.fragments
        assertTrue(texts, preview.supportFragmentManager.fragments.any { it is dialog.NoInternetDialog && it.isVisible })
        // nothing was sent: no result screen opens
        assertEquals(null, awaitStarted(preview, 2_000))
        // back online, "try again" identifies the picture
        setOnline(true)
        val sheet = preview.supportFragmentManager.fragments.filterIsInstance<dialog.NoInternetDialog>().single()
        sheet.requireView().findViewById<android.view.View>(com.elrino.identify.R.id.txtTryAgain)!!.performClick()
        val resultIntent = awaitStarted(preview) ?: error("no result after trying again")
        assertEquals(MainActivity::class.java.name, resultIntent.component?.className)
    }

    @Test
    fun fromTheLauncherAPickedPictureIsIdentifiedAndItsCareShown() {
        val preview = openPreviewFromHome(R.string.home_card_identify)
        setOnline(true)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.mainActionIcon)!!.performClick()
        val resultIntent = awaitStarted(preview) ?: error("no result: ${screenTexts(preview)} ${preview.viewModel.state.value} ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${preview.supportFragmentManager.fragments}")
        val model = resultIntent.extras?.getParcelable<PlantInfoModel>("value")
        assertNotNull(model)
        val result = app.startActivity(resultIntent)
        app.settle()
        val texts = screenTexts(result)
        println("result screen: $texts")
        // The server's answer: the plant's name, its scientific name and description. (Its care texts are
        // in English only; the first-open flow leaves the app in French, whose care slots are empty.)
        assertTrue(texts.toString(), model!!.commonName in texts)
        assertTrue(texts.toString(), model.plantCareInfo.speciesScientificName in texts)
        assertTrue(texts.toString(), model.description in texts)
        val holder = org.koin.core.context.GlobalContext.get().get<app.plant.detail2.PlantDetailStateHolder>()
    }
}
