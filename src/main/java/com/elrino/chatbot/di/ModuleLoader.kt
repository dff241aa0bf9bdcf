/*
 * Gathers the app, coroutine, cache and view model dependency modules into one list, in that fixed
 * order.
 */
package com.elrino.chatbot.di

import app.di3.AppModule
import app.di3.CacheModule
import app.di3.CoroutineModule
import app.di3.ViewModelModule

val chatBotModule =
    buildList {
        add(AppModule.module)
        add(CoroutineModule.module)
        add(CacheModule.module)
        add(ViewModelModule.module)
    }
