package X6

/** The picker camera's store of its last capture: the context it writes under and the captured picture's path. */
class DeleteStatementTransaction(val context: Any, val kind: Int) {
    var imagePath: Any? = null
}
