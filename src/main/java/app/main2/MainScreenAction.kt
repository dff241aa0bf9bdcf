package app.main2

import com.elrino.elvomex.MainActivity

/**
 * The main screen's settings actions; MainScreenContent's name for [AppShutdown], whose kinds it
 * hands on: 1 the language changed (copied into the locale and identify preferences, then the
 * activity is recreated in it), 2 log out (after a confirmation), 3 open login from settings,
 * 4 share the app.
 */
class MainScreenAction(
    val activity: MainActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val result = AppShutdown(activity, kind).invoke()
        if (kind == 1) activity.recreate()
        return result
    }
}
