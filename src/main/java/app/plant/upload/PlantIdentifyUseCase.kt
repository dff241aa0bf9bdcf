/*
 * Uploads a plant photo for identification and reduces the reply to a single result. invoke
 * prepares the image through FileHelper, wraps it as a multipart form part, and runs the upload on
 * the IO dispatcher through ResultCallCoroutine and UploadBodyCall. A successful reply is read as
 * PlantResponseV2. The constructor's variant decides whether the first match is returned in that
 * shape or after conversion to the legacy PlantData model. Call failures pass through unchanged,
 * and an empty or missing match list becomes an error.
 */
package app.plant.upload

import app.mapper.toFullLanguage
import app.network.ErrorResult
import app.network.ApiResult
import app.network.ResultCallCoroutine
import app.network.SuccessResult
import app.plant.PlantParams
import com.elrino.apiplantservice.network.model.DataDescriptionFullLanguage
import com.elrino.apiplantservice.network.model.PlantCareInfo
import com.elrino.apiplantservice.network.model.PlantData
import com.elrino.apiplantservice.network.model.PlantResponse
import com.elrino.apiplantservice.network.model.PlantResponseV2
import com.elrino.apiplantservice.network.model.ScheduleInLanguage
import com.elrino.apiplantservice.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PlantIdentifyUseCase(
    private val services: ModuleDefinitionI,
    private val input: PlantParams,
    private val variant: Int
) {
    /**
     * Returns a SuccessResult holding exactly one match, or an ErrorResult; only the first element
     * of the response list is kept and later matches are dropped.
     */
    suspend operator fun invoke(): ApiResult {
        // The upload uses the path FileHelper returns rather than the original path in input, so
        // the file sent is whatever preprocessing produced for the "plant" tag.
        val resizedFilePath = FileHelper.preProcessingPath(input.pathImageOrigin, "plant")

        val file = File(resizedFilePath)

        val mimeType = FileHelper.getMimeType(file)

        // The request body reads the file when the request is written, so the preprocessed file
        // must still exist when the upload actually runs.
        val fileUpload = file.asRequestBody(mimeType.toMediaType())

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Both the form field name and the submitted filename are the file's own name, so the part
        // name follows whatever name preprocessing gave the file.
        builder.addFormDataPart(file.name, file.name, fileUpload)

        // ResultCallCoroutine is passed as the block of withContext, so it runs on the IO
        // dispatcher; UploadBodyCall builds the multipart body only when invoked, and the
        // ApiResult it yields is matched below.
        val res = withContext(Dispatchers.IO, ResultCallCoroutine(1, UploadBodyCall(services, builder)))

        return when (res) {
            is SuccessResult -> {
                // The payload is cast to a nullable PlantResponseV2; null is allowed and leads to
                // the 4444 error below, while a non-null value of another type makes the cast
                // throw.
                val data = res.data as PlantResponseV2?

                if (variant == 0) {
                    val plantResponseV2 = data
                    // takeIf guards first(), which throws on an empty list; a null or empty list
                    // leaves plantPack null instead.
                    val plantPack = plantResponseV2?.data?.takeIf { it.isNotEmpty() }?.first()

                    // With no match, the error carries the server's message, which may itself be
                    // null, under code 4444.
                    plantPack?.let { SuccessResult(it) }
                        ?: ErrorResult(Throwable(plantResponseV2?.message), 4444)
                } else {
                    // Variant 1 maps the V2 response to the legacy PlantResponse model.
                    fun PlantResponseV2.toPlantResponse(): PlantResponse {
                        // Each V2 entry becomes a PlantData: missing strings become empty strings,
                        // and confidence and plantId are parsed from text, with 0.0 and 0 for null
                        // or unparsable values, so confidence "0.87" gives 0.87 and plantId "12a"
                        // gives 0. Null care info becomes a default PlantCareInfo, and each null
                        // descriptive care field becomes a default DataDescriptionFullLanguage;
                        // images, toxic and the response's message, statusCode and timestamp are
                        // passed through as they are.
                        return PlantResponse(data = this.data.map { plantDataV2 ->
                            PlantData(
                                avatar = plantDataV2.avatar ?: "",
                                commonName = plantDataV2.commonName ?: "",
                                confidence = plantDataV2.confidence?.toDoubleOrNull() ?: 0.0,
                                description = plantDataV2.description ?: "",
                                family = plantDataV2.family ?: "",
                                genus = plantDataV2.genus ?: "",
                                images = plantDataV2.images,
                                scientificName = plantDataV2.scientificName ?: "",
                                plantId = plantDataV2.plantId?.toIntOrNull() ?: 0,
                                plantCareInfo = plantDataV2.plantCareInfo?.let { plantCareInfoV2 ->
                                    PlantCareInfo(
                                        id = plantCareInfoV2._id ?: "",
                                        avatar = plantCareInfoV2.avatar ?: "",
                                        category = plantCareInfoV2.category ?: "",
                                        description = plantCareInfoV2.description ?: "",
                                        difficulty =
                                            plantCareInfoV2.difficulty?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        family = plantCareInfoV2.family ?: "",
                                        genus = plantCareInfoV2.genus ?: "",
                                        hardinessZone =
                                            plantCareInfoV2.hardinessZone?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        hibernation =
                                            plantCareInfoV2.hibernation?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        humidity =
                                            plantCareInfoV2.humidity?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        images = plantCareInfoV2.images,
                                        lighting =
                                            plantCareInfoV2.lighting?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        plantCareSchedule =
                                            plantCareInfoV2.plantCareSchedule
                                                ?: ScheduleInLanguage(),
                                        pot =
                                            plantCareInfoV2.pot?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        prune =
                                            plantCareInfoV2.prune?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        repot =
                                            plantCareInfoV2.repot?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        soil =
                                            plantCareInfoV2.soil?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        speciesCommonName = plantCareInfoV2.speciesCommonName ?: "",
                                        speciesFullScientificName =
                                            plantCareInfoV2.speciesFullScientificName ?: "",
                                        speciesScientificName =
                                            plantCareInfoV2.speciesScientificName ?: "",
                                        temperature =
                                            plantCareInfoV2.temperature?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage(),
                                        toxic = plantCareInfoV2.toxic,
                                        water =
                                            plantCareInfoV2.water?.toFullLanguage()
                                                ?: DataDescriptionFullLanguage()
                                    )
                                }
                                    ?: PlantCareInfo()
                            )
                        }, message = message, statusCode = statusCode, timestamp = timestamp)
                    }

                    // The whole list is converted even though only its first entry is kept; a null
                    // payload skips conversion and takes the same 4444 error path as variant 0.
                    val plantResponse = data?.toPlantResponse()
                    val plantPack = plantResponse?.data?.takeIf { it.isNotEmpty() }?.first()

                    plantPack?.let { SuccessResult(it) }
                        ?: ErrorResult(Throwable(plantResponse?.message), 4444)
                }
            }

            is ErrorResult -> {
                // Call failures are rebuilt with the same error and code, so callers see the
                // call's own code rather than 4444.
                ErrorResult(res.error, res.code)
            }
        }
    }
}
