/*
 * Acts as a no-argument factory whose kind, fixed at construction, picks what invoke builds. Kind
 * 0 opens SharedPreferences and kind 1 builds ChatBotPrefs. Kinds 2 to 4, and any other value,
 * fetch a type from the app's container.
 */
package app.chatbot

import app.homedata.HomeRepository as ModuleDefinitionG
import app.config.ModuleDefinitionF
import plantcare.PlantCareUseCase
import com.elrino.elvomex.App
import com.facebook.appevents.i_2
import com.facebook.appevents.a
import kotlinx.coroutines.CoroutineScope

class ChatBotProvider(private val app: App, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Mode 0 is Context.MODE_PRIVATE.
        0 -> app.getSharedPreferences("chat_bot_pref", 0)
        1 -> ChatBotPrefs(app)
        // Dependencies resolved from the app's container
        2 -> i_2.G(app).a(null, ModuleDefinitionG::class, null)
        3 -> i_2.G(app).a(null, ModuleDefinitionF::class, null)
        4 -> i_2.G(app).a(null, PlantCareUseCase::class, null)
        else -> i_2.G(app).a(null, CoroutineScope::class, null)
    }
}
