// Stand-in name: the shrunk build's Koin Module (nk.a(createdAtStart)), handed on to koin-core (its members a/b: koinnames).
package nk

typealias a = org.koin.core.module.Module
