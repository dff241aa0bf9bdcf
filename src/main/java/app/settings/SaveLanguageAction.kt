/*
 * A suspend-lambda object that stores language under ChatbotPreferences.API_KEY in the S2.b value
 * passed as p0. invoke first calls create to build a fresh copy that holds p0 as its preferences.
 * It then runs invokeSuspend on that copy, which writes the value and returns Unit without
 * suspending. The receiving instance's own preferences field stays null.
 */
package app.settings

import Ph.i_2
import S2.d

/**
 * Stores [language] under [ChatbotPreferences.API_KEY] in the given preferences.
 */
class SaveLanguageAction(
    private val language: String,
    completion: Nh.b<Any?>? = null
) : i_2(2, completion), Function2<Any?, Any?, Any?> {
    private var preferences: Any? = null

    override fun create(value: Any?, completion: Nh.b<*>): Nh.b<Unit> {
        @Suppress("UNCHECKED_CAST")
        val action = SaveLanguageAction(language, completion as Nh.b<Any?>)
        action.preferences = value
        return action
    }

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as S2.b, p1 as Nh.b<*>) as SaveLanguageAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val mutablePreferences = preferences as S2.b
        mutablePreferences.d(ChatbotPreferences.API_KEY, language)
        return Unit
    }
}
