// Stand-in name: the shrunk build's kotlinx.serialization builtins holder: a(serializer) = serializer.nullable.
package Lj;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer a(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    private a() {}
}
