/*
 * Collects instance factories keyed by a mapping key built from primary type, qualifier and scope,
 * plus a set of scoped singleton factories. Each registry's identity is a random UUID.
 */
package registry

import mapping.MappingKeys
import provider.InstanceFactory
import provider.SingletonInstanceFactory
import java.util.UUID

/**
 * Module registry
 */
class ModuleRegistry(val enabled: Boolean) {

    /**
     * equals and hashCode use only this value, so two registries with identical contents are still
     * unequal.
     */
    val uuid = UUID.randomUUID().toString()

    // set of scoped factories
    val scopedFactories: HashSet<SingletonInstanceFactory<*>> = HashSet()

    // factories by mapping key
    val mappingFactories: HashMap<String, InstanceFactory<*>> = HashMap()

    val seenKeys = HashSet<Any>()

    val entries = ArrayList<Any>()

    fun putFactory(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.beanDefinition
        val qualifier = definition.qualifier
        val scope = definition.scopeQualifier
        val definitionKey = MappingKeys.mappingKey(definition.primaryType, qualifier, scope)
        // A factory with the same key replaces the earlier one.
        mappingFactories[definitionKey] = instanceFactory
    }

    fun addScopedFactory(instanceFactory: SingletonInstanceFactory<*>) {
        // HashSet semantics drop a factory that is already present.
        scopedFactories.add(instanceFactory)
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || ModuleRegistry::class.java != other.javaClass) return false
        val that = other as ModuleRegistry
        return uuid == that.uuid
    }
}
