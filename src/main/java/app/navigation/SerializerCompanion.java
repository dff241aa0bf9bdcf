/*
 * Returns the single ChatBotRouteSerializer instance as the serializer for kotlinx.serialization
 * lookups.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ChatBotRouteSerializer.INSTANCE;
    }
}
