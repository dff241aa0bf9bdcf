// Stand-in name: the shrunk build's kotlinx.serialization EmptySerializersModule holder (a).
package Rj;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class a {
    public static final SerializersModule a = SerializersModuleBuildersKt.EmptySerializersModule();

    private a() {}
}
