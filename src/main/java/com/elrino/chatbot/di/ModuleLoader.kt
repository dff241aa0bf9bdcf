package com.elrino.chatbot.di

import app.di3.CoroutineModule

/**
 * Built once when the file is first loaded; modules appear in the order of the add calls.
 */
val chatBotModule =
    buildList {
        // AppModule, CacheModule and ViewModelModule join as the chat repositories land (their classes are
        // still out of the build).
        add(CoroutineModule.module)
    }
