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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation2.MainNavigator
import app.navigation2.RouteClasses
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import com.elrino.elvomex.ui.compose.navigation.ScannerRoute
import com.elrino.my_garden.model.GardenRoute
import com.elrino.reminder.feature.model.ReminderRoute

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
                onScanClick,
                navigator,
                graph,
            )
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /**
     * The host's graph until AppNavGraph (with HomeScreen and the other screens) is in the build:
     * the tab and result routes, so the host starts on Home and the tabs navigate.
     */
    val graph: (NavGraphBuilder) -> Unit = { builder ->
        builder.composable<HomeRoute> { }
        builder.composable<GardenRoute> { }
        builder.composable<ReminderRoute> { }
        builder.composable<CategoriesRoute> { }
        builder.composable<PlantResultRoute> { }
        builder.composable<com.elrino.elvomex.ui.compose.chatbot.ChatRoute> { chat.ChatBotScreen() }
    }

    @Composable
    fun Content(
        modifier: Modifier,
        items: List<ScreenState>,
        onScanClick: Function1<*, *>,
        navigator: MainNavigator,
        graphBuilder: (NavGraphBuilder) -> Unit,
    ) {
        // Back goes through the navigator's tab history (the activity's own callback swallows it).
        BackHandler(onBack = ActionRunner(navigator, 1) as () -> Unit)
        val entry = navigator.currentEntry(currentComposer)
        val selected = entry?.let { RouteClasses.resolveRouteClass(it) } ?: HomeRoute::class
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
            NavHost(
                navController = navigator.navController as NavHostController,
                startDestination = HomeRoute::class,
                modifier = Modifier.padding(padding),
                builder = graphBuilder,
            )
        }
    }

    /**
     * A tab click (ActionDispatcher kind 1): the scanner opens the identify flow through the scan
     * handler (the activity's onOpenIdentify), every other tab goes through the navigator.
     */
    @Suppress("UNCHECKED_CAST")
    fun onTabClick(item: ScreenState, onScanClick: Function1<*, *>, navigator: MainNavigator) {
        if (item.model == ScannerRoute::class) {
            (onScanClick as (Any?) -> Any?).invoke({ Unit } as () -> Unit)
        } else {
            navigator.navigate(item)
        }
    }
}
