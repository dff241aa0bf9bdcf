package C1

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a no-argument method (e.g. ReminderListViewModel::loadMore): invoking it
 * calls the method named [name] on [receiver].
 */
class q_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val target = boundReceiver
        return target.javaClass.getMethod(name).invoke(target)
    }
}
