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
import identify.CameraFlow.awaitPicture
import identify.CameraFlow.awaitStarted
import identify.CameraFlow.openPreviewFromHome
import identify.CameraFlow.setOnline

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
        // The server's answer: the plant's name, genus, family, scientific name and description.
        assertTrue(texts.toString(), model!!.commonName in texts)
        for (value in listOf(model.genus, model.family, model.scientificName, model.description)) {
            assertTrue("$value: $texts", texts.any { value in it })
        }
    }

    /** Identifies a picture of [color] from home on [main], adds the result to My Garden; the plant's name and the result screen. */
    private fun identifyAndAdd(main: Activity, color: Int): Pair<String, Activity> {
        val preview = CameraFlow.openPreview(main, R.string.home_card_identify, color)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.mainActionIcon)!!.performClick()
        val resultIntent = awaitStarted(preview) ?: error("no result: ${screenTexts(preview)}")
        val name = resultIntent.extras!!.getParcelable<PlantInfoModel>("value")!!.commonName
        val result = app.startActivity(resultIntent)
        app.waitOnScreen(result, "the identified plant's result") { name in it && "Add to My Garden" in it }
        app.tapText(result, "Add to My Garden")
        return name to result
    }

    // A tall screen: the garden list shows both plants' cards (and its ad) without scrolling.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
    fun twoIdentifiedPlantsAddedShowInMyGardensIdentifiedTab() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val home = app.launchTo(MainActivity::class.java)
        // English: the server's records carry English texts (as openPreviewFromHome).
        org.koin.core.context.GlobalContext.get().get<app.language3.LanguagePreferences>().languageCode = "en"
        setOnline(true)
        val (first, afterFirst) = identifyAndAdd(home, Color.GREEN)
        app.tapText(afterFirst, context.getString(R.string.label_nav_home))
        val (second, afterSecond) = identifyAndAdd(afterFirst, Color.RED)
        assertTrue("the server answered both pictures with $first", first != second)
        app.tapText(afterSecond, context.getString(R.string.label_nav_garden))
        app.tapText(afterSecond, context.getString(com.elrino.my_garden.R.string.garden_tab_identify))
        app.waitOnScreen(afterSecond, "both identified plants in My Garden") { first in it && second in it }
    }
}
