// Stand-in name: the shrunk build's half-renamed name for androidx.compose.runtime.Composer (member names:
// import Q0.*).
package runtime

typealias Composer = androidx.compose.runtime.Composer
