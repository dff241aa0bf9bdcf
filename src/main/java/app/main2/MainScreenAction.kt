package app.main2

import android.content.Intent
import com.elrino.elvomex.MainActivity

/**
 * The main screen's settings actions, by kind as AppShutdown numbers them: 1 the language changed,
 * 2 log out, 3 open login, 4 share the app. AppShutdown (which also copies the language into the
 * locale and identify preferences, shows the log-out dialog and opens LoginActivity) is not in the
 * build yet; until it is, kind 1 recreates the activity in the new language, 2 clears the session,
 * 3 does nothing and 4 shares the store link.
 */
class MainScreenAction(
    val activity: MainActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            1 -> activity.recreate()
            2 -> account.AccountStore.holder.setUserInfo(null)
            3 -> Unit
            else -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=plantcare.plantidentifier.plantid.plantdiseaseidentifier"
                    )
                    type = "text/plain"
                }
                activity.startActivity(Intent.createChooser(sendIntent, "Share to"))
            }
        }
        return Unit
    }
}
