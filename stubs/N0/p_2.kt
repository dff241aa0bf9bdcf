// Stand-in name: the shrunk build's material3 CardElevation constructor (Dp as Float), handed on to the real class.
package N0

import androidx.compose.material3.CardElevation

fun p_2(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float): CardElevation {
    val ctor = CardElevation::class.java.getDeclaredConstructor(
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java
    )
    ctor.isAccessible = true
    return ctor.newInstance(defaultElevation, pressed, focused, hovered, dragged, disabled, null)
}
