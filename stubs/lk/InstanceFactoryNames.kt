// Stand-in names: the shrunk build's koin-core instance factories: a FactoryInstanceFactory, c_2 SingleInstanceFactory.
package lk

typealias a<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
