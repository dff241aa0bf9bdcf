/*
 * Loads a plant's detail data for one of three views and pushes a localized summary into the
 * shared detail state holder. loadSourceType gets an id and a stored source from the care
 * repository's retriever strategy, maps the source to a tab and hands off to loadPlantTab.
 * loadPlantTab collects a repository flow for that tab and stays suspended while it runs. The care
 * and identify tabs read the same plant-info flow and send each emission to emitIdentifyResult.
 * The diagnose tab combines the disease and plant flows and sends each pair to emitDiagnoseResult;
 * both emitters replace the holder's data, and setSource changes only its source field.
 */
package app.plant.detail

import plantcare.PlantCareUseCase
import repository.GardenRepository
import app.plant.care.PlantDiagnoseStore
import app.plant.care.PlantRepository2
import app.plant.detail2.PlantDetailCareSummary
import app.plant.detail2.PlantDetailDiagnoseSummary
import app.plant.detail2.PlantDetailStateHolder
import app.plant.mapping.primaryLanguage
import app.plant.mapping.toPlant
import app.plant.mapping.toPlantDetail
import app.plant.mapping.toSupportedLanguage
import app.settings2.LanguagePrefs
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import plant.diagnose.BasicInfo
import plant.diagnose.DiagnosisInfo
import plant.diagnose.InformationDiagnoseModel
import plant.diagnose.PlantCareDetail
import plant.diagnose.PlantCareInformation
import plant.diagnose.PlantCareSummary
import plant.diagnose.PlantDetails
import plant.diagnose.PlantDiagnoseSummary
import plant.diagnose.TitleDiagnoseModel
import plant.garden.data.PlantCareRepository
import plant.garden.data.PlantDiagnoseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * Implements PlantCareUseCase; the overridden properties give that interface the language prefs,
 * the state holder and the three repositories passed in here.
 */
class PlantDetailLoader(
    private val plantCareRepository: PlantCareRepository,
    private val plantDiagnoseRepository: PlantDiagnoseRepository,
    override val appConfigRepository: LanguagePrefs,
    override val plantDetailDataContainer: PlantDetailStateHolder,
    private val plantInfoRepository: GardenRepository,
) : PlantCareUseCase {

    /**
     * Each branch ends in collect, so this suspends for as long as the chosen flow stays active; a
     * type other than the three listed strings does nothing and returns at once. The language is
     * read once per call, so a language change during collection does not re-query this flow.
     */
    override suspend fun loadPlantTab(plantId: String, type: String) {
        // The repositories are queried with the primary, supported form of the language code,
        // while both emitters pick descriptions with the raw languageCode.
        val language = appConfigRepository.languageCode.primaryLanguage().toSupportedLanguage()
        when (type) {
            "TAB_CARE" -> {
                plantCareRepository.observePlantInfo(plantId, language).collect { result ->
                    emitIdentifyResult(result, false)
                }
            }
            "TYPE_DIAGNOSE" -> {
                // combine emits only after both flows have emitted once, then again whenever
                // either one emits, always pairing the latest disease list with the latest plant.
                // flowOn runs that upstream work on Dispatchers.IO. shareIn starts in the
                // repository's scope with a replay of 1 and keeps upstream alive for 5000 ms after
                // the last subscriber leaves. A shared flow never completes, so this collect ends
                // only through cancellation.
                combine(
                    plantDiagnoseRepository.observeDiseaseForPlant(plantId, language),
                    plantDiagnoseRepository.observePlantById(plantId, language)
                ) { diseases, plant ->
                    PlantDiagnoseStore.toDiagnosePlantModel(diseases, plant)
                }.flowOn(Dispatchers.IO).shareIn(
                    plantDiagnoseRepository.scope,
                    SharingStarted.WhileSubscribed(5000L),
                    1
                ).collect { result ->
                    emitDiagnoseResult(result)
                }
            }
            "TYPE_IDENTIFY" -> {
                // This is the same flow as TAB_CARE; only the true flag differs, and it marks the
                // emitted summary as TYPE_IDENTIFY.
                plantCareRepository.observePlantInfo(plantId, language).collect { result ->
                    emitIdentifyResult(result, true)
                }
            }
        }
    }

    override suspend fun loadSourceType(type: String) {
        val language = appConfigRepository.languageCode.primaryLanguage().toSupportedLanguage()
        // The identifier and the source both come from the same strategy, keyed by the same type
        // string.
        val plantId = plantCareRepository.dataRetrieverStrategy.resolveIdentifier(type)
        val source = plantCareRepository.dataRetrieverStrategy.fetchSource(type)
        // Maps the stored source of the plant to the tab that is opened
        val tab = when (source) {
            "PLANT_CARE" -> "TAB_CARE"
            "DIAGNOSE" -> "TYPE_DIAGNOSE"
            else -> "TYPE_IDENTIFY"
        }
        // Delegates to loadPlantTab, so this call also suspends until that collection ends.
        loadPlantTab(plantId, tab)
    }

    /**
     * Turns one plant-info emission into a care summary with two tabs and a short summary list. It
     * is called once for each emission of the care or identify flow.
     */
    suspend fun emitIdentifyResult(plantInfoModel: PlantInfoModel, isIdentify: Boolean) {
        val lang = appConfigRepository.languageCode
        val careInfo = plantInfoModel.plantCareInfo

        // Each lookup picks one care attribute's description for the current language. Its
        // detailDescription and type then fill one PlantCareDetail below.
        val potDesc = PlantRepository2.getDescriptionForLanguage(careInfo.pot, lang)
        val pruneDesc = PlantRepository2.getDescriptionForLanguage(careInfo.prune, lang)
        val repotDesc = PlantRepository2.getDescriptionForLanguage(careInfo.repot, lang)
        val soilDesc = PlantRepository2.getDescriptionForLanguage(careInfo.soil, lang)
        val waterDesc = PlantRepository2.getDescriptionForLanguage(careInfo.water, lang)
        val hibernationDesc = PlantRepository2.getDescriptionForLanguage(careInfo.hibernation, lang)
        val temperatureDesc = PlantRepository2.getDescriptionForLanguage(careInfo.temperature, lang)
        val hardinessDesc = PlantRepository2.getDescriptionForLanguage(careInfo.hardinessZone, lang)
        val lightingDesc = PlantRepository2.getDescriptionForLanguage(careInfo.lighting, lang)
        val humidityDesc = PlantRepository2.getDescriptionForLanguage(careInfo.humidity, lang)
        val difficultyDesc = PlantRepository2.getDescriptionForLanguage(careInfo.difficulty, lang)

        val detail = plant.diagnose.PlantDetails(
            id                  = "${plantInfoModel.plantId}",
            avatar              = plantInfoModel.avatar,
            category            = careInfo.category,
            commonName          = plantInfoModel.commonName,
            speciesCommonName   = careInfo.speciesCommonName,
            speciesFullScientificName = careInfo.speciesFullScientificName,
            speciesScientificName     = careInfo.speciesScientificName,
            genus               = plantInfoModel.genus,
            family              = plantInfoModel.family,
            description         = plantInfoModel.description,
            images              = plantInfoModel.images,
            toxic               = careInfo.toxic
        )

        // These are the care-tab entries in a fixed order. The third argument is the fixed key for
        // each attribute.
        val tab1Content = listOf(
            PlantCareDetail(potDesc.detailDescription,     potDesc.type,     "POT"),
            PlantCareDetail(pruneDesc.detailDescription,   pruneDesc.type,   "PRUNE"),
            PlantCareDetail(repotDesc.detailDescription,   repotDesc.type,   "REPOT"),
            PlantCareDetail(soilDesc.detailDescription,    soilDesc.type,    "SOIL"),
            PlantCareDetail(waterDesc.detailDescription,   waterDesc.type,   "WATER")
        )

        // These are the characteristics-tab entries. The difficulty entry uses the key DIFFICULT.
        val tab2Content = listOf(
            PlantCareDetail(hibernationDesc.detailDescription, hibernationDesc.type, "HIBERNATION"),
            PlantCareDetail(temperatureDesc.detailDescription, temperatureDesc.type, "TEMPERATURE"),
            PlantCareDetail(hardinessDesc.detailDescription,   hardinessDesc.type,   "HARDINESS_ZONE"),
            PlantCareDetail(lightingDesc.detailDescription,    lightingDesc.type,    "LIGHTING"),
            PlantCareDetail(humidityDesc.detailDescription,    humidityDesc.type,    "HUMIDITY"),
            PlantCareDetail(difficultyDesc.detailDescription,  difficultyDesc.type,  "DIFFICULT")
        )

        val summary = PlantCareSummary(
            detail = detail,
            specificInformation = listOf(
                PlantCareInformation("TAB_CARE", tab1Content),
                PlantCareInformation("TAB_CHARACTERISTICS", tab2Content)
            ),
            summaryInformation = (tab2Content + tab1Content).filter { type ->
                listOf(
                    "LIGHTING",
                    "WATER",
                    "HUMIDITY",
                    "SOIL"
                ).contains(type.type)
            }
        )

        // With isIdentify true the label is TYPE_IDENTIFY, otherwise TAB_CARE. These are the same
        // strings loadPlantTab uses to pick a branch.
        val state = if (isIdentify) "TYPE_IDENTIFY" else "TAB_CARE"
        // Each emission replaces the holder's data. The latest plant-info value is what the view
        // shows.
        plantDetailDataContainer.updateData(
            PlantDetailCareSummary(
                care        = summary.toPlant(),
                typeDetail  = state
            )
        )
    }

    /**
     * Builds the diagnose summary from one combined emission. A missing text field becomes an
     * empty string, so nothing null reaches the summary.
     */
    suspend fun emitDiagnoseResult(diagnosePlantModel: DiagnosePlantModel) {
        val lang = appConfigRepository.languageCode
        // When plantDisease is null, matchedDisease is null too, and the disease name, science
        // name, signal, reason and cure all become empty strings below.
        val matchedDisease = diagnosePlantModel.plantDisease?.let { PlantDiagnoseStore.pickByLanguage(it, lang) }

        val plantId   = diagnosePlantModel.plantId.toString()
        val plantName = diagnosePlantModel.avatar ?: ""
        val title     = diagnosePlantModel.commonName ?: ""
        val category  = diagnosePlantModel.plantCareInfo?.category ?: ""
        val sciName   = diagnosePlantModel.scientificName ?: ""
        val images    = diagnosePlantModel.images

        val titleInfo = TitleDiagnoseModel(plantId, plantName, title, category, sciName, images)

        val diseaseId   = diagnosePlantModel.diseaseID ?: ""
        val diseaseName = matchedDisease?.diagnoseName?.commonName ?: ""
        val diseaseSci  = matchedDisease?.diagnoseName?.scienceName ?: ""
        val signal      = matchedDisease?.signal ?: ""
        val reason      = matchedDisease?.diseaseReason ?: ""
        val cure        = matchedDisease?.cure ?: ""

        val diagnoseModel = InformationDiagnoseModel(
            plantId              = plantId,
            diseaseId            = diseaseId,
            diagnoseName         = diseaseName,
            informationCommonName = diseaseName,
            informationScienceName = diseaseSci,
            signal               = signal,
            diseaseReason        = reason,
            cure                 = cure
        )

        // The plant's commonName, kept in title, fills both name and commonName.
        val basicInfo: BasicInfo = BasicInfo(
            diseaseId     = diseaseId,
            plantId       = plantId,
            avatar        = plantName,
            name          = title,
            category      = category,
            commonName    = title,
            scienceName   = sciName
        )

        // The chosen disease's common name fills both name and commonName.
        val diagnosisInfo = DiagnosisInfo(
            name             = diseaseName,
            commonName       = diseaseName,
            scienceName      = diseaseSci,
            signal           = signal,
            reason           = reason,
            cure             = cure
        )
        val diagnoseSummary = PlantDiagnoseSummary(basicInfo, diagnosisInfo, images)

        // typeDetail uses the private constant, which holds the same string as the diagnose branch
        // in loadPlantTab.
        plantDetailDataContainer.updateData(
            data = PlantDetailDiagnoseSummary(
                diagnose = diagnoseSummary.toPlantDetail(),
                typeDetail = TYPE_DIAGNOSE
            )
        )
    }

    /**
     * update applies the copy atomically to the holder's state flow. It changes only source and
     * keeps every other field of the current state.
     */
    override fun setSource(source: String) {
        plantDetailDataContainer.state.update { current ->
            current.copy(source = source)
        }
    }

    /** The app scope the repositories share (the identify result's emit runs in it). */
    val scope get() = plantDiagnoseRepository.scope
    /**
     * These getters give the interface the repositories passed into the constructor.
     */
    override val careRepository get() = plantCareRepository
    override val diagnoseRepository get() = plantDiagnoseRepository
    override val gardenRepository get() = plantInfoRepository

    private companion object {
        /**
         * The label given to diagnose summaries in emitDiagnoseResult.
         */
        const val TYPE_DIAGNOSE = "TYPE_DIAGNOSE"
    }
}
