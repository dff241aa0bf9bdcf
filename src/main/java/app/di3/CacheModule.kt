package app.di3

import app.chat.ChatBotCredentialRepository
import app.chat.ChatBotRepository
import app.domain.CacheStore
import app.domain.ChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CacheModule {

    val module = module {
        // Registered only as CacheStore; requesting ChatBotCredentialRepository directly will not
        // resolve.
        single<CacheStore> { createCache(this, it) }
        single<ChatRepository> { createCacheStore(this, it) }
    }

    /** ModuleDefinition kind 16: the chatbot's credential cache. */
    fun createCache(scope: Scope, parameters: ParametersHolder): CacheStore = ChatBotCredentialRepository()

    /** ModuleDefinition kind 17: the chat repository over the cache resolved in this scope. */
    fun createCacheStore(scope: Scope, parameters: ParametersHolder): ChatRepository = ChatBotRepository(scope.get())
}
