// Stand-in name: the shrunk build's name for Koin's org.koin.core.qualifier.Qualifier.
package pk

typealias a = org.koin.core.qualifier.Qualifier
