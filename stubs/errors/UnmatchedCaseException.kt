// Stand-in name: the shrunk build's NoWhenBranchMatchedException (kotlin), made with its merged-class kind.
package errors

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun UnmatchedCaseException(kind: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
