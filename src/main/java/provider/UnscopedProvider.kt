/*
 * Keeps no instance; each create just delegates to the base provider's get.
 */
package provider

import definition.BeanDefinition
import resolution.RequestQueue

internal class UnscopedProvider(beanDefinition: BeanDefinition) : BaseProvider(beanDefinition) {
    override fun create(context: RequestQueue): Any = get(context)
}
