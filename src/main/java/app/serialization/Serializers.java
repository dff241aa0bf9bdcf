/*
 * Returns the SendTask serializer singleton, typed as Kj.a.
 */
package app.serialization;

import org.jetbrains.annotations.NotNull;

public final class Serializers {
    @NotNull
    public final Kj.a serializer() {
        return SendTask$$serializer.INSTANCE;
    }
}
