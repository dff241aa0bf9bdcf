/*
 * Registers shared singletons in a Koin module; each is built once, on first request, and reused.
 */
package app.di3

import com.google.gson.Gson
import org.koin.dsl.module
import app.rewardads.ConfigHolder
import app.rewardads.RewardAdPolicy
import app.rewardads.RewardAdUtil
import app.settings.ChatbotPreferences

object AppModule {

    val module = module {
        // Core
        single<Gson> { Gson() }
        single<ChatbotPreferences> { ChatbotPreferences(get()) }
        single<RewardAdUtil> { RewardAdUtil() }
        // Both arguments are resolved by type, so resolution fails unless every loaded module
        // together registers those types.
        single<RewardAdPolicy> { RewardAdPolicy(get(), get()) }
        single<ConfigHolder> { ConfigHolder(get()) }
    }
}
