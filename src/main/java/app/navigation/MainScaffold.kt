package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation2.MainNavigator
import app.executors.ViewUtils
import com.elrino.elvomex.ui.compose.navigation.HomeRoute

/**
 * The main screen's scaffold: the bottom bar with the tabs the feature flags leave (items, Home
 * first) and the navigation host of the tab routes. Its arguments come in the compiled order the
 * main screen content passes them: the change flags and the composer first, then the plant
 * save handler, the modifier, the tabs, the four settings actions (language changed, log out, open
 * login, share), the five item actions (scan, url, category plant, garden plant, screen log) and
 * the navigator.
 */
object MainScaffold {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MainScreen(
        changed: Int,
        defaults: Int,
        composer: Composer,
        onSaveToMyGarden: Xh.m_2,
        modifier: Modifier?,
        items: List<*>,
        onChangeNewLanguage: Function0<*>,
        onLogout: Function0<*>,
        onOpenLogin: Function0<*>,
        onShareAppClick: Function0<*>,
        onScanClick: Function1<*, *>,
        onOpenUrl: Function1<*, *>,
        onItemPlantInCategoryClickable: Function1<*, *>,
        onItemPlantInGardenClickable: Function1<*, *>,
        logEventHomeView: Function1<*, *>,
        navigator: MainNavigator,
    ) {
        val content: @Composable () -> Unit = {
            Content(
                modifier ?: Modifier,
                items.filterIsInstance<ScreenState>(),
                navigator,
                onSaveToMyGarden,
                onChangeNewLanguage as () -> Unit,
                onLogout as () -> Unit,
                onOpenLogin as () -> Unit,
                onShareAppClick as () -> Unit,
                onScanClick,
                onOpenUrl,
                onItemPlantInCategoryClickable,
                onItemPlantInGardenClickable,
            )
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    @Composable
    fun Content(
        modifier: Modifier,
        items: List<ScreenState>,
        navigator: MainNavigator,
        onSaveToMyGarden: Xh.m_2,
        onChangeNewLanguage: () -> Unit,
        onLogout: () -> Unit,
        onOpenLogin: () -> Unit,
        onShareAppClick: () -> Unit,
        onScanClick: Function1<*, *>,
        onOpenUrl: Function1<*, *>,
        onItemPlantInCategoryClickable: Function1<*, *>,
        onItemPlantInGardenClickable: Function1<*, *>,
    ) {
        val onBack = ActionRunner(navigator, 1) as () -> Unit
        // Back goes through the navigator's tab history (the activity's own callback swallows it).
        BackHandler(onBack = onBack)
        // The route the activity asks for (viewModel.setRoute; a tapped reminder notification asks for ReminderRoute)
        // opens its tab.
        androidx.compose.runtime.LaunchedEffect(navigator) {
            navigator.viewModel.homeRouteFlow.collect { route ->
                listOf(GardenNavItem, ReminderNavItem, CategoriesNavItem).firstOrNull { it.model == route }
                    ?.let { navigator.navigateToTopLevel(it) }
            }
        }
        val entry = navigator.currentEntry(currentComposer)
        val selected = entry?.let { ViewUtils.resolveRouteClass(it) } ?: HomeRoute::class
        Scaffold(
            modifier = modifier,
            bottomBar = {
                NavigationBar {
                    items.forEach { item ->
                        val isSelected = item.model == selected
                        NavigationBarItem(
                            selected = isSelected,
                            onClick = { onTabClick(item, onScanClick, navigator) },
                            icon = {
                                Icon(
                                    painterResource(if (isSelected) item.kind else item.total),
                                    contentDescription = null,
                                    tint = Color.Unspecified,
                                )
                            },
                            label = { Text(stringResource(item.index)) },
                        )
                    }
                }
            },
        ) { padding ->
            // AppNavGraph's screens. Leaving settings or the chatbot (the graph's onProfile) logs the
            // screen left and goes back to the screen under it (Home, where they open from).
            // The host starts on the route the activity asked for (Home, or the plant result its
            // intent carries); later route requests (a garden plant's result) navigate there.
            val startRoute = androidx.compose.runtime.remember { navigator.viewModel.homeRouteFlow.value }
            androidx.compose.runtime.LaunchedEffect(navigator) {
                navigator.viewModel.homeRouteFlow.collect { route ->
                    val shown = navigator.navController.currentDestination?.let { d -> d.route?.contains(route.simpleName.orEmpty()) } == true
                    if (route != startRoute && !shown) route.objectInstance?.let { navigator.navController.navigate(it) }
                }
            }
            // The plant result goes back to the list it opened from (a category's, My Garden's); with nothing under it, as the tabs do.
            val onResultBack: () -> Unit = androidx.compose.runtime.remember(navigator) {
                { if (navigator.navController.previousBackStackEntry != null) navigator.navController.popBackStack() else onBack() }
            }
            NavHost(
                navigator, startRoute, Modifier.padding(padding), navigator.navController,
                onScanClick, onOpenUrl, onResultBack, onItemPlantInCategoryClickable, onItemPlantInGardenClickable,
                onSaveToMyGarden, onChangeNewLanguage, onLogout, onOpenLogin, onBack, onBack, onShareAppClick,
                { controller: androidx.navigation.NavController ->
                    navigator.prepareHome()
                    controller.popBackStack()
                }, currentComposer, 0, 0,
            )
        }
    }

    /**
     * A tab click (ActionDispatcher kind 1): the scanner runs the scan handler (the activity's
     * onOpenIdentify) with the identify opener ActivityActionRunner(activity, 6); every other tab
     * goes through the navigator.
     */
    fun onTabClick(item: ScreenState, onScanClick: Function1<*, *>, navigator: MainNavigator) {
        app.home.ActionDispatcher(item, onScanClick, navigator, navigator.activity, 1).invoke()
    }
}
