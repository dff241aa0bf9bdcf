// Stand-in name: Gson's TypeToken (com.google.gson.reflect) under the shrunk build's name: a subclass captures its
// type argument; TypeCapture(type) takes a given type, as TypeToken.get does.
package reflect

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeCapture<T> {
    val type: Type

    protected constructor() {
        type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        this.type = TypeToken.get(type).type
    }
}
