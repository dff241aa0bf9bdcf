package app.diagnose

import android.graphics.Color
import android.widget.ImageView
import app.screenTexts
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.R
import com.elrino.identify.model.DiagnosePlantModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J6 from the launcher: home's "Diagnose plant" card opens the camera for diagnosis; a picked leaf
 * goes through the preview to the replacement server; the result shows the disease, its signs and
 * its cure, and the chatbot card under it; saved, it is found again in My Garden's diagnose tab.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnoseFromLauncherTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun fromTheLauncherADiagnosisShowsDiseaseSignsAndCureAndIsKeptInMyGarden() {
        val preview = openPreviewFromHome(R.string.home_card_diagnose, Color.YELLOW)
        setOnline(true)
        awaitPicture(preview)
        preview.findViewById<ImageView>(com.elrino.identify.R.id.mainActionIcon)!!.performClick()
        val resultIntent = awaitStarted(preview) ?: error("no result: ${screenTexts(preview)}")
        assertEquals("TYPE_DIAGNOSE", resultIntent.getStringExtra("KEY_TYPE_DETAIL"))
        val model = resultIntent.extras?.getParcelable<DiagnosePlantModel>("value")
        assertNotNull(model)
        val result = app.startActivity(resultIntent)
        app.settle()
        val texts = screenTexts(result)
        val disease = model!!.plantDisease!!.en!!
        assertTrue(texts.toString(), disease.diagnoseName!!.commonName in texts)
        // the chatbot entry under the result (PlantDetailsKt's ChatBotButton: the chatbot card)
        assertTrue(texts.toString(), context.getString(R.string.chatbot_card_title) in texts)
        // its signs and its cure (each section opens on a tap)
        app.tapText(result, "Signs", 1)
        app.tapText(result, "Cure", 1)
        val opened = screenTexts(result)
        assertTrue(opened.toString(), opened.any { disease.signal!! in it })
        assertTrue(opened.toString(), opened.any { disease.cure!! in it })

        // saved, it is found again later in My Garden's diagnose tab
        app.tapText(result, "Save to My Garden")
        app.settle()
        app.tapText(result, context.getString(R.string.label_nav_home))
        app.tapText(result, context.getString(R.string.label_nav_garden))
        app.tapText(result, "Diagnosed")
        val garden = identify.CameraFlow.awaitText(result, model.commonName!!)
        assertTrue(garden.toString(), "No plants yet" !in garden)
    }
}
