// Stand-in names: firebase-appcheck's provided dependency and its token-refresh failure, under the shrunk build's
// names. Plain stand-ins.
package De

class ProvidedDependency

class RefreshException(message: String? = null) : Exception(message)
