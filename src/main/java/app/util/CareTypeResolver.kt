package app.util

import org.json.JSONObject
import retrofit2.Response

/** Reads the error code a failed API response carries in its JSON body ("errorCode"). */
object CareTypeResolver {
    /** The body's errorCode, or the HTTP status as text when the body has none or is not JSON. */
    @JvmStatic
    fun resolveErrorCode(response: Response<*>): String {
        val text = try { response.errorBody()?.string() } catch (e: Exception) { null }
        if (!text.isNullOrEmpty()) {
            try {
                val code = JSONObject(text).optString("errorCode")
                if (code.isNotEmpty()) return code
            } catch (e: Exception) {
                // not JSON: fall back to the status
            }
        }
        return response.code().toString()
    }
}
