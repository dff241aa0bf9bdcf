// Stand-in name: the shrunk build's name for Koin's KoinDefinition (a module and its instance factory), and the
// factory's definition under its shrunk name.
package definitions

typealias DefinitionBinding = org.koin.core.definition.KoinDefinition<*>

/** The factory's definition (InstanceFactory.beanDefinition). */
val org.koin.core.instance.InstanceFactory<*>.definition: org.koin.core.definition.BeanDefinition<*> get() = beanDefinition
