// Stand-in names: the merged Koin module lambdas' names for Koin 3.5.6's Module steps (a copy of Koin's own
// registry under other names): putFactory = indexPrimaryType, addScopedFactory = prepareForCreationAtStart,
// enabled = the module's createdAtStart, rootQualifier = ScopeRegistry.rootScopeQualifier ("_root_"), registerFactory = bind; the shrunk names of nk.a (Module):
// a(factory) = putFactory, b(factory) = addScopedFactory, a = enabled.
package koinnames

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import kotlin.reflect.KClass

fun Module.putFactory(factory: InstanceFactory<*>) = KoinInternals.indexPrimaryType(this, factory)

fun Module.addScopedFactory(factory: SingleInstanceFactory<*>) = KoinInternals.prepareForCreationAtStart(this, factory)

val Module.enabled: Boolean get() = KoinInternals.createdAtStart(this)

val ScopeRegistry.Companion.rootQualifier: Qualifier get() = StringQualifier("_root_")

@Suppress("UNCHECKED_CAST")
fun KoinDefinition<*>.registerFactory(clazz: KClass<*>): KoinDefinition<*> =
    (this as KoinDefinition<Any>).bind(clazz as KClass<Any>)

fun Module.a(factory: InstanceFactory<*>) = putFactory(factory)

fun Module.b(factory: SingleInstanceFactory<*>) = addScopedFactory(factory)

val Module.a: Boolean get() = enabled
