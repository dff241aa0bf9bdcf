package app.state.providers

import app.api.AuthApi
import app.api.BotChatApi
import app.state.StateHolders

class StateValueGetter(val kind: Int) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            // Any kind but 0 yields the bot chat API; a null or mistyped value throws.
            0 -> StateHolders.authApi.value as AuthApi
            else -> StateHolders.botChatApi.value as BotChatApi
        }

    companion object {
        @JvmField
        val authApiGetter = StateValueGetter(0)

        @JvmField
        val botChatApiGetter = StateValueGetter(1)
    }
}
