// Stand-in for the shrunk Kj.h_2: kotlinx.serialization's element-classifier lambda of the parametrized serializers
// cache (the first type argument's classifier; kinds 0 and 1 are the two caches).
package Kj;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class h_2 implements Function0<KClassifier> {
    private final List<?> types;
    private final int kind;

    public h_2(List<?> types, int kind) {
        this.types = types;
        this.kind = kind;
    }

    @Override
    public KClassifier invoke() {
        return ((KType) types.get(0)).getClassifier();
    }
}
