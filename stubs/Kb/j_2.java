// Stand-in name: the shrunk build's static holder Kb.j_2: q() = the default FirebaseRemoteConfig (Firebase.remoteConfig);
// O and C are kotlinx.serialization's serializersForParameters and parametrizedSerializerOrNull (internal there).
package Kb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class j_2 {
    public static FirebaseRemoteConfig q() {
        return FirebaseRemoteConfig.getInstance();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList O(SerializersModule module, List types, boolean failOnMissingTypeArgSerializer) {
        List found = SerializersKt.serializersForParameters(module, types, failOnMissingTypeArgSerializer);
        return found == null ? null : new ArrayList(found);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer C(KClass clazz, List serializers, Function0 elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, elementClassifier);
    }

    private j_2() {}
}
