package app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import apiserver.PlantApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command's runner (README): launches the launcher activity as the system would, follows the screens it
 * opens and prints what each shows. Where a screen waits for the user, it taps the button a new user taps to go on.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        println("Server: " + PlantApiServer.start().baseUrl())
        startAppProcess()
        val app = RuntimeEnvironment.getApplication()
        val launches = (System.getProperty("runner.launches") ?: "2").toInt()
        repeat(launches) { launch ->
            println("=== Launch ${launch + 1}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            var activity: Activity? = null
            while (intent != null && screens++ < 12) {
                activity = startActivity(intent)
                println("--- ${activity.javaClass.name}")
                screenTexts(activity).forEach { println("    $it") }
                intent = nextActivity(activity, log = true)
                if (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                    // A permission prompt is the system's dialog, not a screen: the user allows it and stays.
                    val asked = shadowOf(activity).lastRequestedPermission
                    println("    [${activity.javaClass.simpleName} asks for ${asked.requestedPermissions.joinToString()}: allowed]")
                    shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    intent = nextActivity(activity, log = true)
                }
            }
            if (launch == launches - 1 && activity is com.elrino.elvomex.MainActivity) tour(activity)
        }
    }

    /** On the main screen: taps each bottom tab, home card and the setting icon as a user would, prints what opens, and goes back. */
    private fun tour(main: com.elrino.elvomex.MainActivity) {
        val names = listOf("label_nav_reminder", "screen_scanner", "screen_categories", "label_nav_garden",
            "home_card_identify", "home_card_diagnose", "home_card_plant_care", "home_tool_chat_ai", "home_tool_reminder")
        for (name in names) {
            val label = main.getString(main.resources.getIdentifier(name, "string", main.packageName))
            println("=== Tap \"$label\"")
            tapText(main, label)
            settleLaidOut(main)
            val started = shadowOf(main).nextStartedActivity
            if (started != null) {
                println("--- starts ${started.component?.className}")
                continue
            }
            screenTexts(main).forEach { println("    $it") }
            if (name == "screen_categories") {
                // A category's tap lists its plants (loaded from the server).
                val category = main.getString(main.resources.getIdentifier("plants_text_leaf_plants", "string", main.packageName))
                println("=== Tap \"$category\"")
                tapText(main, category)
                settleLaidOut(main, 5000)
                screenTexts(main).forEach { println("    $it") }
                // A plant's tap opens its result: about, care and characteristics tabs, add to My Garden.
                if ("Monstera" in screenTexts(main)) {
                    println("=== Tap \"Monstera\"")
                    tapText(main, "Monstera")
                    settleLaidOut(main)
                    screenTexts(main).forEach { println("    $it") }
                    main.onBackPressedDispatcher.onBackPressed()
                    settle()
                }
            }
            main.onBackPressedDispatcher.onBackPressed()
            settle()
        }
        println("=== Tap the setting icon")
        tapDescription(main, "setting")
        settleLaidOut(main)
        screenTexts(main).forEach { println("    $it") }
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }
}
