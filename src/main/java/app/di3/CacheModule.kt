package app.di3

import app.chat.ChatBotCredentialRepository
import app.chat.ChatBotRepository
import chatdomain.CacheStore
import chatdomain.ChatRepository
import org.koin.dsl.module

object CacheModule {

    val module = module {
        // Registered only as CacheStore; requesting ChatBotCredentialRepository directly will not
        // resolve.
        single<CacheStore> { ChatBotCredentialRepository() }
        single<ChatRepository> { ChatBotRepository(get()) }
    }
}
