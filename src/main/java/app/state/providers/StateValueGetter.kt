/*
 * Zero-argument function whose kind selects an API from the ProviderRegistry singleton: 0 returns
 * authApi, and any other value returns botChatApi. The companion keeps one instance per kind.
 */
package app.state.providers

import app.api.AuthApi
import app.api.BotChatApi

class StateValueGetter(val kind: Int) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> ProviderRegistry.instance!!.authApi.value as AuthApi
            else -> ProviderRegistry.instance!!.botChatApi.value as BotChatApi
        }

    companion object {
        @JvmField
        val authApiGetter = StateValueGetter(0)

        @JvmField
        val botChatApiGetter = StateValueGetter(1)
    }
}
