/*
 * Caches one instance for a bean definition and hands it out once created.
 */
package provider

import definition.BeanDefinition
import resolution.RequestQueue

internal class SingletonProvider(beanDefinition: BeanDefinition) : BaseProvider(beanDefinition) {

    @JvmField
    var instance: Any? = null

    /**
     * Returns the cached instance, or builds one through the base provider without storing it.
     */
    override fun get(context: RequestQueue): Any = instance ?: super.get(context)

    /**
     * Stores the first base result under this object's lock, so racing calls get the same
     * instance.
     */
    override fun create(context: RequestQueue): Any {
        synchronized(this) {
            if (instance == null) {
                instance = super.get(context)
            }
        }

        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
