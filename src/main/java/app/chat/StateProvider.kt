/*
 * Zero-argument function objects that look up a dependency from ProviderRegistry.instance when
 * invoked, used as lazy initializers; each constant picks its dependency by selector.
 */
package app.chat

import app.state.providers.ProviderRegistry
import kotlin.jvm.internal.Lambda

// Resolves a dependency from the provider registry, chosen by selector.
class StateProvider(arity: Int, @JvmField val selector: Int) : Lambda<Any?>(arity), () -> Any? {

    companion object {
        @JvmField
        val AUTH_API = StateProvider(0, 0)
        @JvmField
        val CREDENTIALS = StateProvider(0, 1)
        @JvmField
        val CHAT_API = StateProvider(0, 2)
        @JvmField
        val CREDENTIALS_FALLBACK = StateProvider(0, 3)
    }

    override fun invoke(): Any? {
        when (this.selector) {
            // A null registry instance yields null instead of throwing.
            0 -> { val i = ProviderRegistry.instance
                return if (i != null) i.authApi.value else null }
            1 -> { val i = ProviderRegistry.instance
                return if (i != null) i.prefs.value else null }
            2 -> { val i = ProviderRegistry.instance
                return if (i != null) i.botChatApi.value else null }
            else -> { val i = ProviderRegistry.instance
                return if (i != null) i.prefs.value else null }
        }
    }
}
