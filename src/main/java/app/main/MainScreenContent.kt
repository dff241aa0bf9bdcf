/*
 * Composes the main screen of MainActivity together with its navigation state. The activity's view
 * model and a saveable NavigationController feed a remembered MainNavigator. The navigator's
 * current route and the view model's state are collected as Compose state, and the route is
 * provided through RouteLocal. app.main2's MainScreenContent then receives the navigator, the
 * activity, the view-model state and two remembered boolean flags. Group starts and ends must stay
 * balanced, because the composer matches remembered slots by their position in the group
 * structure.
 */
package app.main

import Q0.*
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.base.ComposableLambda
import app.main2.MainScreenContent as ScreenContent
import app.navigation2.MainNavigator
import app.navigation2.RouteLocal
import app.ui.AppTheme
import autosave.AutoSavers
import com.elrino.elvomex.MainActivity
import contextfunctions.ContextFunction
import factories.ContextFactory
import flows.FlowStates
import java.util.Arrays
import navigation.NavigationController
import navigation.RouteNavigator
import navstate.ControllerSaveFunction
import remember.RememberSaveable
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeFunctions
import saving.Saver

class MainScreenContent(val receiver: EdgeToEdgeActivity, val id: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // id 0 builds the content of MainActivity, any other id wraps that content in the app theme
        when (id) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This cast requires the receiver to be a MainActivity; any other
                    // EdgeToEdgeActivity would throw here.
                    val activity = receiver as MainActivity
                    val composerImpl = composer as ComposerImpl
                    // This outer group stays open until the final end(false) after provideValue;
                    // the group opened next closes right after the navigator is remembered.
                    composerImpl.startReplaceableGroup(-1222433844)
                    val viewModel = activity.viewModel
                    composerImpl.startReplaceableGroup(-445409756)
                    val empty = ComposerDefaults.EMPTY
                    // An empty input array means no extra keys are given to rememberSaveable.
                    val navigators = arrayOfNulls<RouteNavigator>(0)
                    val context = composerImpl.consume(LocalContext) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saveFunction = ControllerSaveFunction.INSTANCE
                    val restoreFunction = ContextFunction(context, 2)
                    val defaultSaver = AutoSavers.DEFAULT
                    // The controller is saved through ControllerSaveFunction and restored through
                    // a ContextFunction that captures the current context.
                    val saver = Saver(saveFunction, restoreFunction)
                    val contextChanged = composerImpl.changed(context)
                    var factory = composerImpl.rememberedValue()
                    // EMPTY marks a slot with nothing remembered yet, so the factory is built on
                    // first composition and rebuilt only when the context changes.
                    if (contextChanged || factory === empty) {
                        factory = ContextFactory(context, 15)
                        composerImpl.updateRememberedValue(factory)
                    }
                    val navController = RememberSaveable.rememberSaveable(
                        inputs, saver, factory as Function0<*>, composerImpl, 0, 4
                    ) as NavigationController
                    composerImpl.startReplaceableGroup(-1986625560)
                    val controllerChanged = composerImpl.changedInstance(navController)
                    var navigator = composerImpl.rememberedValue()
                    // The navigator is rebuilt only when a different controller instance arrives;
                    // otherwise recompositions reuse the same MainNavigator and any state it
                    // holds.
                    if (controllerChanged || navigator === empty) {
                        navigator = MainNavigator(navController, viewModel, activity)
                        composerImpl.updateRememberedValue(navigator)
                    }
                    val mainNavigator = navigator as MainNavigator
                    composerImpl.end(false)
                    composerImpl.end(false)
                    // Both flows are collected as state, so a new route or a new view-model state
                    // recomposes this content.
                    val route = FlowStates.collectAsState(mainNavigator.currentRoute, composerImpl)
                    val viewModelState = FlowStates.collectAsState(activity.viewModel.state, composerImpl)
                    composerImpl.startReplaceableGroup(-1160945218)
                    var firstFlag = composerImpl.rememberedValue()
                    // These flags have no key and are only remembered, not saved, so each starts
                    // as false in a new composition and keeps its value across recompositions.
                    if (firstFlag === empty) {
                        firstFlag = RuntimeFunctions.mutableStateOf(false)
                        composerImpl.updateRememberedValue(firstFlag)
                    }
                    val firstState = firstFlag as MutableState
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-1160943170)
                    var secondFlag = composerImpl.rememberedValue()
                    if (secondFlag === empty) {
                        secondFlag = RuntimeFunctions.mutableStateOf(false)
                        composerImpl.updateRememberedValue(secondFlag)
                    }
                    val secondState = secondFlag as MutableState
                    composerImpl.end(false)
                    // The route value must be a non-null String, since it is cast before being
                    // provided to RouteLocal; ScreenContent receives the second flag before the
                    // first.
                    RuntimeFunctions.provideValue(
                        RouteLocal.current.provides(route.value as String),
                        ComposableLambda.composableLambda(
                            1623287564,
                            ScreenContent(mainNavigator, activity, viewModelState, secondState, firstState),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    )
                    composerImpl.end(false)
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A new MainScreenContent with id 0 and the same receiver is created on each
                    // non-skipped call and passed in as the theme's content lambda.
                    AppTheme.theme(
                        false,
                        ComposableLambda.composableLambda(-1677059262, MainScreenContent(receiver, 0), composer),
                        composer,
                        48
                    )
                }
            }
        }
    }
}
