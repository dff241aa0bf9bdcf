/*
 * A kotlinx.serialization serializer for ChatBotRoute, whose single serial element is the
 * optional, nullable string userAvatarUrl. deserialize reads element indexes until DECODE_DONE,
 * keeps a bit mask of what was present and builds the route through the mask-taking constructor.
 * serialize opens a structure, lets a write function on ChatBotRoute emit the fields, then closes
 * it. Both directions share one descriptor, so element names and indexes must match ChatBotRoute's
 * declaration.
 */
package app.navigation

import com.elrino.elvomex.ui.compose.navigation.ChatBotRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ChatBotRouteSerializer : GeneratedSerializer<ChatBotRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.elrino.elvomex.ui.compose.navigation.ChatBotRoute", this, 1).apply {
            // The true flag marks the element optional, so input without userAvatarUrl still
            // decodes.
            addElement("userAvatarUrl", true)
        }

    /**
     * Index 0 uses a nullable String serializer, matching the String? field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ChatBotRoute {
        return decoder.decodeStructure(descriptor) {
            var userAvatarUrl: String? = null
            // Bit mask of the elements that were present in the input.
            var seenFields = 0

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    0 -> {
                        // The current value is passed as the old value, so a repeated element is
                        // decoded over the earlier one.
                        userAvatarUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), userAvatarUrl)
                        // Bit 0 records that userAvatarUrl arrived. With an empty input the mask
                        // stays 0, and the constructor is told that the element was missing.
                        seenFields = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            ChatBotRoute(seenFields, userAvatarUrl, null)
        }
    }

    override fun serialize(encoder: Encoder, value: ChatBotRoute) {
        val output = encoder.beginStructure(descriptor)
        // Field writing is delegated so that ChatBotRoute decides which elements to emit, between
        // beginStructure and endStructure.
        ChatBotRoute.`write$Self$Flortify_v2_3_2_32__06_11_2025_r1_appProductRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
