// Stand-in names: kotlin-reflect's runtime pieces under the shrunk build's names (v0_2 KotlinReflectionInternalError,
// t0_2 a type parameter with its lazy upper bounds b_3, s0_2 a type over its KotlinType a_3); plain stand-ins.
package hi

class v0_2(message: String) : Error(message)

abstract class t0_2 : ei.z_2 {
    abstract val b_3: () -> Any?
}

abstract class s0_2 : ei.y_2 {
    abstract val a_3: qi.S_2.Type
}
