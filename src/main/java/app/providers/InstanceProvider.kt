package app.providers

/**
 * The lazy value app.startup4.GuardedStartup forces before it fails (kind 20). The value of that kind is not in
 * the first commit: it gives none.
 */
class InstanceProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
