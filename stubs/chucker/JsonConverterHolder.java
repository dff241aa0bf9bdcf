// Stand-in name: Chucker 4.1.0's internal JsonConverter under the name the merged gson lambdas read it by
// (lazyGson: its non-null serializer Gson, which its null-serializing Gson is built from).
package chucker;

import com.chuckerteam.chucker.internal.support.JsonConverter;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class JsonConverterHolder {
    public static final Lazy<Gson> lazyGson = LazyKt.lazy(() -> JsonConverter.INSTANCE.getNonNullSerializerInstance());

    private JsonConverterHolder() {}
}
