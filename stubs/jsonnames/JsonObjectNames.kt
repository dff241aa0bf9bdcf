// Stand-in name: kotlinx-serialization-json's JsonObject.toString entry text (b): the quoted key, ':' and the value.
package jsonnames

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun JsonObject.Companion.b(entry: Map.Entry<String, JsonElement?>): String =
    JsonPrimitive(entry.key).toString() + ":" + entry.value
