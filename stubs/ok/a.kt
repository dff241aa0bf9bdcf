// Stand-in name: the shrunk build's name for Koin's org.koin.core.parameter.ParametersHolder (a definition's
// parameters).
package ok

typealias a = org.koin.core.parameter.ParametersHolder
