/*
 * Robolectric tests that drive the picker path from the launcher's crop preview through the in-app
 * picker and back. Each test first registers a fake MediaStore provider and fills it with
 * addPicture. It then opens the preview through the CameraFlow helpers and rebuilds the picker
 * activity from the intent the preview started. waitUntil steps the main looper while the picker's
 * background loads run, and receiveResult hands the picker's result back to the preview. After
 * each test, tearDown closes the Koin-held database and stops Koin.
 */
package identify

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.widget.ImageView
import app.gallery.PhotoItem
import app.photopicker.PhotoPickerFragment
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.ui.selectphoto.SelectPhotoActivity
import identify.CameraFlow.awaitPicture
import identify.CameraFlow.awaitStarted
import identify.CameraFlow.openPreviewFromHome
import identify.CameraFlow.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider

/**
 * J5's "pick again" from the launcher: the crop preview opens the in-app picker, which lists the device's pictures
 * (two put into MediaStore here) with its album header; the second one picked comes back to the preview and is
 * identified.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerFromLauncherTest {
    /**
     * A getter, so each use reads the application of the test now running rather than keeping one
     * from an earlier test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // getOrNull at both steps makes this do nothing when a test never started Koin or never
        // created the database; closing happens before stopKoin drops the container.
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    /**
     * Needs the fake provider set up first, as both tests do. It returns the file path the
     * provider assigned, which is the same string the picker reports as picturePath, so tests
     * compare paths directly.
     */
    private fun addPicture(name: String, color: Int): String {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // The !! fails here at once if no provider answers for the MediaStore authority.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // Only the DATA column is asked for, so it is column 0 of the single row for this uri.
        val path = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use {
            it.moveToFirst()
            it.getString(0)
        }
        // The picture's bytes where MediaStore says its file is.
        java.io.File(path).apply { parentFile!!.mkdirs() }.outputStream().use {
            // Each picture gets its own colour (RED for the first, BLUE for the second), so a
            // pixel of the preview later tells which one came back.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // As the media scanner would: the row gets the file's size and its folder's bucket id.
        val file = java.io.File(path)
        context.contentResolver.update(uri, ContentValues().apply {
            put(MediaStore.Images.Media.SIZE, file.length())
            // Both pictures go in the same folder, so they get the same bucket id and the picker
            // can group them under one album.
            put(MediaStore.Images.Media.BUCKET_ID, file.parentFile!!.path.lowercase().hashCode())
        }, null, null)
        return path
    }

    /** Lets the picker's loads (MediaStore queries on background threads) run until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        // After 10 seconds the loop gives up quietly, and the assertion that follows reports what
        // was not reached.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock forward and runs posted and delayed tasks; the
            // sleep gives the background threads real time between steps.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun pickAgainListsTheDevicePicturesAndTheSecondPickedIsIdentified() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val firstPath = addPicture("leaf_one.png", Color.RED)
        val secondPath = addPicture("leaf_two.png", Color.BLUE)
        // Both media permissions are granted before the picker opens, so it lists device pictures;
        // the second test leaves them out.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")

        val preview = openPreviewFromHome(com.elrino.elvomex.R.string.home_card_identify)
        setOnline(true)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.secondActionIcon)!!.performClick()
        val pick = shadowOf(preview).nextStartedActivityForResult
        assertEquals(SelectPhotoActivity::class.java.name, pick?.intent?.component?.className)
        // Robolectric records a started-for-result activity in both queues. Draining it here means
        // the later awaitStarted check on the preview does not find the picker first.
        shadowOf(preview).nextStartedActivity // the picker, seen above

        // setup() runs create, start and resume, with the very intent the preview sent.
        val picker = Robolectric.buildActivity(SelectPhotoActivity::class.java, pick.intent).setup().get()
        val fragment = picker.supportFragmentManager.findFragmentByTag("PickPhotoFragment") as PhotoPickerFragment
        // Only PhotoItem entries count, so other kinds of rows in the adapter list are skipped.
        fun listed() = fragment.photoAdapter.differ.currentList.filterIsInstance<PhotoItem>().map { it.photo.picturePath }
        // Photos and folders load separately, so the test waits for both.
        waitUntil { listed().size == 2 && fragment.headerAdapter.folders.isNotEmpty() }
        assertEquals(setOf(firstPath, secondPath), listed().toSet())
        // The album list: a header row (all pictures) and a row per folder.
        assertEquals(fragment.headerAdapter.folders.size + 1, fragment.headerAdapter.itemCount)
        // The folders list goes into the failure message to show what was loaded.
        assertEquals("${fragment.headerAdapter.folders}", 2, fragment.headerAdapter.count)

        val recycler = fragment.binding!!.photoRecycler
        // Without a measure and a layout, the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition at 109 gives null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        // The index is taken over the full list, non-photo rows included, so it matches the
        // adapter position.
        val position = fragment.photoAdapter.differ.currentList.indexOfFirst { it is PhotoItem && it.photo.picturePath == secondPath }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        fragment.binding!!.txtNext.performClick()
        waitUntil { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertEquals(secondPath, result.getStringExtra("KEY_BUNDLE_IMAGE_PATH"))
        // Hands the picker's result to the preview as if it had returned to it.
        shadowOf(preview).receiveResult(pick.intent, Activity.RESULT_OK, result)
        // Only the second picture is blue, so this pixel proves the preview now shows it.
        waitUntil { preview.viewModel.previewLiveData.value?.getPixel(0, 0) == Color.BLUE }
        assertEquals(Color.BLUE, preview.viewModel.previewLiveData.value?.getPixel(0, 0))

        app.settle()
        preview.findViewById<ImageView>(com.elrino.identify.R.id.mainActionIcon)!!.performClick()
        val resultIntent = awaitStarted(preview) ?: error("the second picture was not identified")
        // The started intent's "value" extra must carry a PlantInfoModel for the identification to
        // count.
        assertNotNull("$resultIntent", resultIntent.extras?.getParcelable<PlantInfoModel>("value"))
    }

    @Test
    fun withoutTheStoragePermissionThePickerShowsTheSampleAndAsks() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // No permissions are granted this time, so the picker can show only its sample.
        val path = addPicture("leaf_one.png", Color.RED)
        val preview = openPreviewFromHome(com.elrino.elvomex.R.string.home_card_identify)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.secondActionIcon)!!.performClick()
        val pick = shadowOf(preview).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectPhotoActivity::class.java, pick.intent).setup().get()
        app.settle()
        // The permission prompt is asked for the media permissions; only the sample picture is listed.
        val asked = shadowOf(picker).lastRequestedPermission
        assertNotNull("no permission prompt", asked)
        assertTrue(asked.requestedPermissions.toList().toString(), Manifest.permission.READ_MEDIA_IMAGES in asked.requestedPermissions)
        val fragment = picker.supportFragmentManager.findFragmentByTag("PickPhotoFragment") as PhotoPickerFragment
        // listOf(true) demands exactly one listed photo, and that it be the sample.
        assertEquals(listOf(true), fragment.photoAdapter.differ.currentList.filterIsInstance<PhotoItem>().map { it.photo.isSample })

        // Access granted in the app's system settings: back from there (always a cancelled result) the picture is listed.
        fragment.resultLauncher.launch(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        val settings = shadowOf(picker).nextStartedActivityForResult
        // The grant comes before the result is delivered, so the reload on return already sees the
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        shadowOf(picker).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        fun listed() = fragment.photoAdapter.differ.currentList.filterIsInstance<PhotoItem>().map { it.photo.picturePath }
        // Only the inserted picture is expected, so the sample must be gone as well.
        waitUntil { listed() == listOf(path) }
        assertEquals(listOf(path), listed())
    }
}
