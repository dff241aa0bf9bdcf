/*
 * Suspend function object that reads the value of plantIdentifyApi and posts the built multipart
 * body, returning the service's untyped reply.
 */
package app.plant.upload

import okhttp3.MultipartBody

class UploadBodyCall(
    private val services: ModuleDefinitionI,
    private val builder: MultipartBody.Builder
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = services.plantIdentifyApi.value

        return service.identifyPlant(builder.build())
    }
}
