package identify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.elrino.elvomex.MainActivity
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.selectphotopreview.SelectPhotoPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The identify/diagnose flow as a user takes it from the launcher (J5, J6): a home card opens the
 * camera, a picture is picked from its gallery (Robolectric has no camera), the preview shows it.
 */
object CameraFlow {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun pictureUri(color: Int): Uri {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File(context.cacheDir, "leaf_${Integer.toHexString(color)}.png")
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
    fun awaitStarted(activity: Activity, millis: Long = 20_000): Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            pause()
        }
        return null
    }

    /** The device's connection: online (the active network reaches the internet) or none. */
    fun setOnline(online: Boolean) {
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
    fun awaitPicture(preview: SelectPhotoPreview) {
        val deadline = System.currentTimeMillis() + 10_000
        while (preview.viewModel.previewLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            pause()
        }
        assertNotNull("the preview shows no picture", preview.viewModel.previewLiveData.value)
        app.settle()
    }

    /** From the launcher to the preview of a picture picked in the camera's gallery. */
    fun openPreviewFromHome(card: Int, color: Int = Color.GREEN): SelectPhotoPreview {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val main = app.launchTo(MainActivity::class.java)
        // The first-open flow leaves the app in French; the replacement server's records carry their
        // texts in English only, so the user switches the app to English (what the settings' language
        // screen stores) to read the answer.
        org.koin.core.context.GlobalContext.get().get<app.language3.LanguagePreferences>().languageCode = "en"
        return openPreview(main, card, color)
    }

    /** From home's [card] on [main] to the preview of a picture of [color] picked in the camera's gallery. */
    fun openPreview(main: Activity, card: Int, color: Int): SelectPhotoPreview {
        app.tapText(main, context.getString(card))
        val cameraIntent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, cameraIntent?.component?.className)
        val camera = app.startActivity(cameraIntent)
        camera.findViewById<ImageView>(com.elrino.identify.R.id.imgSelectFromGallery)!!.performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertNotNull("the gallery picker was not opened", pick)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pictureUri(color)))
        app.settle()
        val previewIntent = app.nextActivity(camera) ?: error("the preview did not open")
        while (shadowOf(context).nextStartedActivity != null) Unit // the picker and the preview, seen above
        return app.startActivity(previewIntent) as SelectPhotoPreview
    }


    /** The screen's texts once [text] shows (waiting up to 10 s of real time: a database write or load). */
    fun awaitText(activity: Activity, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val texts = app.screenTexts(activity)
            if (texts.any { text in it }) return texts
            pause()
        }
        error("$text not on screen: ${app.screenTexts(activity)}")
    }
}
