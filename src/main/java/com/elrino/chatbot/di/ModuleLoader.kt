package com.elrino.chatbot.di

import app.di3.CacheModule
import app.di3.CoroutineModule

/**
 * Built once when the file is first loaded; modules appear in the order of the add calls.
 */
val chatBotModule =
    buildList {
        // AppModule and ViewModelModule join as their classes land (reward-ad policy, chatbot preferences,
        // ChatViewModel are still out of the build).
        add(CoroutineModule.module)
        add(CacheModule.module)
    }
