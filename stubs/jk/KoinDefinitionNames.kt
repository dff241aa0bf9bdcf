// Stand-in names: the shrunk build's koin-core definition classes: b BeanDefinition, c_2 Kind, d_2 KoinDefinition.
package jk

typealias b<T> = org.koin.core.definition.BeanDefinition<T>
typealias c_2 = org.koin.core.definition.Kind
typealias d_2<R> = org.koin.core.definition.KoinDefinition<R>
