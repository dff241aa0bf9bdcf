// Stand-in names: a shrunk library's execution context (its owner's logger) and suspend block; no served counterpart
// was found, so plain holders with only the members the build reads.
package execution

class ExecutionContext(@JvmField val owner: Owner) {
    class Owner(@JvmField val logger: Any?)
}

typealias ExecutionBlock = suspend (ExecutionContext) -> Unit
