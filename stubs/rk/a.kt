// Stand-in name: the shrunk build's name for Koin's org.koin.core.scope.Scope (a definition's receiver);
// a(parameters, clazz, qualifier) is Scope.get(clazz, qualifier, parameters).
package rk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias a = Scope

fun Scope.a(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get(clazz, qualifier, parameters)
