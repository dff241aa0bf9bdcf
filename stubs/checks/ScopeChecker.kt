// Stand-in name: kotlinx.serialization's internal KClass.isInterface() (an interface gets a polymorphic serializer).
package checks

import kotlin.reflect.KClass

object ScopeChecker {
    fun isEligible(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
