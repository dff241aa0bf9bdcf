package app.di3

import app.chat.ChatBotCredentialRepository
import app.chat.ChatBotRepository
import app.domain.CacheStore
import app.domain.ChatRepository
import org.koin.dsl.module

object CacheModule {

    val module = module {
        // Registered only as CacheStore; requesting ChatBotCredentialRepository directly will not
        // resolve.
        single<CacheStore> { ChatBotCredentialRepository() }
        single<ChatRepository> { ChatBotRepository(get()) }
    }
}
