/*
 * Sets up a full-screen, edge-to-edge window and hands the screen to a Compose content lambda. The
 * constructor id picks the variant: id 0 takes its bar colour from MainActivity and shows
 * MainScreenContent, while other ids use the subclass's getSystemBarColor and setSystemBarColor
 * and show an ActivityScreen. In onCreate the window is first made transparent and laid out behind
 * the bars, then the bar colours are painted over it, and a controller picked by SDK level applies
 * light status-bar icons. Only id 1 undoes the hiding in onResume.
 */
package app.main

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import app.base.ComposableLambdaImpl
import bars.BarsController
import com.elrino.elvomex.MainActivity
import content.ActivityContent
import display.CutoutModes
import graphics.ColorConversions
import graphics.Colors
import insets.InsetsController
import insets.InsetsControllerApi20
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import androidx.compose.runtime.Composer
import screens.ActivityScreen
import views.DecorViewWrapper
import windows.WindowFitting

/**
 * The id is fixed at construction; id 0 casts this to MainActivity in onCreate, so only a
 * MainActivity subclass may pass 0, and an id other than 0 or 1 acts like 1 in onCreate but like 0
 * in onResume.
 */
abstract class EdgeToEdgeActivity(val id: Int) : ComponentActivity() {

    init {
        when (id) {
            1 -> Colors.DEFAULT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (id) {
            0 -> {
                super.onCreate(savedInstanceState)
                // 1 is the platform's portrait orientation constant, so the screen stays upright.
                requestedOrientation = 1
                enableEdgeToEdge()
                WindowFitting.setDecorFitsSystemWindows(window, false)
                val barsWindow = window
                val wrapper = DecorViewWrapper(window.decorView)
                val sdk = Build.VERSION.SDK_INT
                // Picks the controller for the running SDK, testing from the highest level down;
                // for example SDK 33 fails the 35 test and gets InsetsControllerApi30, while SDK
                // 24 falls through to InsetsControllerApi20.
                val controller: BarsController = if (sdk >= 35) {
                    InsetsControllerApi35(barsWindow, wrapper)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(barsWindow, wrapper)
                } else if (sdk >= 26) {
                    InsetsControllerApi26(barsWindow, wrapper)
                } else {
                    InsetsControllerApi20(barsWindow, wrapper)
                }
                controller.hide(1)
                controller.hide(2)
                controller.setLightStatusBars(true)
                controller.setLightNavigationBars(true)
                controller.setTransientBarsBehavior()
                // 0 is a fully transparent ARGB colour; both colours are overwritten further down,
                // so only those later values stay on the window.
                window.statusBarColor = 0
                window.navigationBarColor = 0
                if (Build.VERSION.SDK_INT >= 28) {
                    CutoutModes.applyShortEdges(window.attributes)
                }
                // A second controller built directly on the decor view repeats the transient
                // behaviour; this branch hides only 2 through it, while the other branch hides
                // both 1 and 2.
                val insetsController = InsetsController(window, window.decorView)
                insetsController.setTransientBarsBehavior()
                insetsController.hide(2)
                val activity = this as MainActivity
                val barColor = activity.barColor
                val navigationBarColor = Colors.NAVIGATION_BAR
                activity.barColor = barColor
                // The stored colour is converted to an ARGB int because the window colour setters
                // take ints.
                val argb = ColorConversions.toArgb(barColor)
                Color.red(argb)
                Color.green(argb)
                Color.blue(argb)
                window.statusBarColor = ColorConversions.toArgb(barColor)
                window.navigationBarColor = ColorConversions.toArgb(navigationBarColor)
                val appearanceWindow = window
                val appearanceWrapper = DecorViewWrapper(window.decorView)
                val sdkLevel = Build.VERSION.SDK_INT
                // A fresh controller is chosen the same way and sets light status-bar icons again,
                // after the colours above have been applied.
                val appearance: BarsController = if (sdkLevel >= 35) {
                    InsetsControllerApi35(appearanceWindow, appearanceWrapper)
                } else if (sdkLevel >= 30) {
                    InsetsControllerApi30(appearanceWindow, appearanceWrapper)
                } else if (sdkLevel >= 26) {
                    InsetsControllerApi26(appearanceWindow, appearanceWrapper)
                } else {
                    InsetsControllerApi20(appearanceWindow, appearanceWrapper)
                }
                appearance.setLightStatusBars(true)
                // Id 1 makes MainScreenContent apply the theme first, and it nests the id 0
                // content inside it.
                val screenContent = MainScreenContent(this, 1)
                ActivityContent.setContent(this, ComposableLambdaImpl(-504110216, screenContent, true))
            }
            else -> {
                super.onCreate(savedInstanceState)
                requestedOrientation = 1
                enableEdgeToEdge()
                WindowFitting.setDecorFitsSystemWindows(window, false)
                val barsWindow = window
                val wrapper = DecorViewWrapper(window.decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: BarsController = if (sdk >= 35) {
                    InsetsControllerApi35(barsWindow, wrapper)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(barsWindow, wrapper)
                } else if (sdk >= 26) {
                    InsetsControllerApi26(barsWindow, wrapper)
                } else {
                    InsetsControllerApi20(barsWindow, wrapper)
                }
                controller.hide(1)
                controller.hide(2)
                controller.setLightStatusBars(true)
                controller.setLightNavigationBars(true)
                controller.setTransientBarsBehavior()
                window.statusBarColor = 0
                window.navigationBarColor = 0
                if (Build.VERSION.SDK_INT >= 28) {
                    CutoutModes.applyShortEdges(window.attributes)
                }
                val insetsController = InsetsController(window, window.decorView)
                insetsController.setTransientBarsBehavior()
                insetsController.hide(1)
                insetsController.hide(2)
                // The colour comes from the subclass through getSystemBarColor and is written back
                // with setSystemBarColor before it is applied to the window.
                val barColor = getSystemBarColor()
                val navigationBarColor = Colors.NAVIGATION_BAR
                setSystemBarColor(barColor)
                val argb = ColorConversions.toArgb(barColor)
                Color.red(argb)
                Color.green(argb)
                Color.blue(argb)
                window.statusBarColor = ColorConversions.toArgb(barColor)
                window.navigationBarColor = ColorConversions.toArgb(navigationBarColor)
                val appearanceWindow = window
                val appearanceWrapper = DecorViewWrapper(window.decorView)
                val sdkLevel = Build.VERSION.SDK_INT
                val appearance: BarsController = if (sdkLevel >= 35) {
                    InsetsControllerApi35(appearanceWindow, appearanceWrapper)
                } else if (sdkLevel >= 30) {
                    InsetsControllerApi30(appearanceWindow, appearanceWrapper)
                } else if (sdkLevel >= 26) {
                    InsetsControllerApi26(appearanceWindow, appearanceWrapper)
                } else {
                    InsetsControllerApi20(appearanceWindow, appearanceWrapper)
                }
                appearance.setLightStatusBars(true)
                // Ids other than 0 show an ActivityScreen built with this activity and 4 instead
                // of MainScreenContent.
                val screen = ActivityScreen(this, 4)
                ActivityContent.setContent(this, ComposableLambdaImpl(645345194, screen, true))
            }
        }
    }

    /**
     * onResume follows onCreate and runs again on every return to the foreground, so for id 1 the
     * 1 and 2 hidden in onCreate are shown again each time; other ids keep what onCreate set.
     */
    override fun onResume() {
        when (id) {
            1 -> {
                super.onResume()
                val barsWindow = window
                val wrapper = DecorViewWrapper(window.decorView)
                val sdk = Build.VERSION.SDK_INT
                val controller: BarsController = if (sdk >= 35) {
                    InsetsControllerApi35(barsWindow, wrapper)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(barsWindow, wrapper)
                } else if (sdk >= 26) {
                    InsetsControllerApi26(barsWindow, wrapper)
                } else {
                    InsetsControllerApi20(barsWindow, wrapper)
                }
                controller.show(1)
                controller.show(2)
                controller.setTransientBarsBehavior()
            }
            else -> super.onResume()
        }
    }

    abstract fun screenContent(changed: Int, composer: Composer)

    /**
     * Supplies the bar colour for ids other than 0; it is read once per onCreate and passed back
     * unchanged to setSystemBarColor.
     */
    abstract fun getSystemBarColor(): Long

    abstract fun setSystemBarColor(color: Long)
}
