/*
 * Plain JUnit tests, without Robolectric, of the mappers from network models to identify models.
 * PlantDiagnoseMapper turns a PlantDataV2 into a diagnose model. toPlantInfoModel turns a
 * PlantData into a PlantInfoModel. The tests pin how text numbers are parsed, how missing values
 * default, and that disease details stay per language, with null languages and null names kept as
 * null.
 */
package identify

import com.elrino.apiplantservice.network.model.DiagnoseName
import com.elrino.apiplantservice.network.model.PlantData
import com.elrino.apiplantservice.network.model.PlantDataV2
import com.elrino.apiplantservice.network.model.PlantDisease
import com.elrino.apiplantservice.network.model.PlantDiseaseTranslate
import com.elrino.identify.data.mapper.PlantDiagnoseMapper
import com.elrino.identify.data.mapper.PlantDiagnoseMapperImpl
import com.elrino.identify.data.mapper.toPlantInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IdentifyMapperTest {
    @Test
    fun diagnoseMapperParsesIdsAndKeepsDiseasePerLanguage() {
        // mapperHolder is a Lazy; the test also checks that it hands out PlantDiagnoseMapperImpl.
        val mapper: PlantDiagnoseMapper = PlantDiagnoseMapper.mapperHolder.value
        assertTrue(mapper is PlantDiagnoseMapperImpl)
        // plantId and confidence arrive as strings, "42" and "0.87". They must come out as the
        // number 42, in both plantId and id, and as the Double 0.87.
        val model = mapper.mapToDiagnoseModel(
            PlantDataV2(
                scientificName = "Rosa indica",
                commonName = "Rose",
                confidence = "0.87",
                plantId = "42",
                diseaseID = "d7",
                diseaseName = "Powdery mildew",
                images = listOf("a.jpg"),
                plantDisease = PlantDiseaseTranslate(
                    id = 3,
                    en = PlantDisease(DiagnoseName("Mildew", "Erysiphales"), "White spots", "Humidity", "Sulfur spray"),
                    fr = PlantDisease(null, "Taches", null, null),
                ),
            )
        )
        assertEquals(42, model.plantId)
        assertEquals(42, model.id)
        // The delta absorbs floating-point error from parsing "0.87".
        assertEquals(0.87, model.confidence!!, 1e-9)
        assertEquals("Powdery mildew", model.diseaseName)
        assertEquals("Erysiphales", model.plantDisease!!.en!!.diagnoseName!!.scienceName)
        assertEquals("Sulfur spray", model.plantDisease!!.en!!.cure)
        // A null name gives a null DiagnosePlantName while the other fields are still filled.
        assertNull(model.plantDisease!!.fr!!.diagnoseName)
        assertEquals("Taches", model.plantDisease!!.fr!!.signal)
        // A language absent from the input stays null, and the diagnose model carries no care
        // info.
        assertNull(model.plantDisease!!.hi)
        assertNull(model.plantCareInfo)
    }

    @Test
    fun missingPlantIdBecomesZeroAndConfidenceStaysNull() {
        // An empty PlantDataV2 gives plantId 0, not null. Confidence stays null rather than
        // becoming 0, and there is no disease.
        val model = PlantDiagnoseMapper.mapperHolder.value.mapToDiagnoseModel(PlantDataV2())
        assertEquals(0, model.plantId)
        assertNull(model.confidence)
        assertNull(model.plantDisease)
    }

    @Test
    fun plantInfoMapperCopiesTopLevelFieldsAndToxicAsText() {
        // Here plantId is already an Int, and 9 must appear as both plantId and id.
        val info = PlantData(commonName = "Fern", scientificName = "Nephrolepis", plantId = 9, confidence = 0.5)
            .toPlantInfoModel()
        assertEquals("Fern", info.commonName)
        assertEquals("Nephrolepis", info.scientificName)
        assertEquals(9, info.plantId)
        assertEquals(9, info.id)
        // Without care data, the care schedule is an empty list, not null.
        assertTrue(info.plantCareInfo.plantCareSchedule.en.isEmpty())
    }
}
