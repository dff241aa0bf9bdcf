// Stand-in: the SDKs' small JSON and preference helpers the merged AppHelper calls (getPreferences firebase-messaging's
// preferences file; loadObject a JSON file read whole, empty when it can't be read; putString a value into an
// object). Plain stand-in.
package helpers

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.io.File

object JsonUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadObject(path: String): JsonFile =
        JsonFile(runCatching { JSONObject(File(path).readText()) }.getOrElse { JSONObject() })

    @JvmStatic
    fun putString(json: JSONObject, key: String, value: String) {
        json.put(key, value)
    }

    class JsonFile(@JvmField val json: JSONObject) {
        fun getString(key: String): String? = json.optString(key, null)
    }
}
