package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of the plant database: a list of strings is stored as one JSON array
 * string. The kind given at construction is the generated code's converter slot and changes
 * nothing.
 */
class Converters(val kind: Int = 0) {

    fun fromList(list: List<String>?): String? = toJson(list)

    fun toList(value: String?): List<String>? = fromJsonList(value)

    companion object {
        private val gson = Gson()
        private val listType = object : TypeToken<List<String>>() {}.type

        /** Null, blank or non-array text gives null. */
        @JvmStatic
        fun fromJsonList(value: String?): List<String>? {
            if (value.isNullOrBlank()) return null
            return try {
                gson.fromJson<List<String>>(value, listType)
            } catch (e: RuntimeException) {
                null
            }
        }

        @JvmStatic
        fun toJson(list: List<String>?): String? = list?.let { gson.toJson(it) }
    }
}
