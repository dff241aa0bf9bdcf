package app.navigation

import androidx.compose.runtime.Composer

import app.navigation2.MainNavigator

/**
 * NavHost's restart block: composes NavHost again with the arguments it captured, the caller's
 * change flags forced (bit 0) so the restarted call runs.
 */
class NavHostRestartLambda(
    private val appState: MainNavigator,
    private val startRoute: ei.d_2<*>,
    private val modifier: c1.o_2?,
    private val navHostController: k3.G,
    private val onScanClick: Function1<*, *>,
    private val onOpenUrl: Function1<*, *>,
    private val onResultBack: () -> Unit,
    private val onItemPlantInCategoryClickable: Function1<*, *>,
    private val onItemPlantInGardenClickable: Function1<*, *>,
    private val onSaveToMyGarden: Xh.m_2,
    private val onChangeNewLanguage: () -> Unit,
    private val onLogout: () -> Unit,
    private val onOpenLogin: () -> Unit,
    private val onBack: () -> Unit,
    private val onGardenBack: () -> Unit,
    private val onShareAppClick: () -> Unit,
    private val logEventHomeView: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        NavHost(
            appState, startRoute, modifier, navHostController, onScanClick, onOpenUrl, onResultBack,
            onItemPlantInCategoryClickable, onItemPlantInGardenClickable, onSaveToMyGarden,
            onChangeNewLanguage, onLogout, onOpenLogin, onBack, onGardenBack, onShareAppClick,
            logEventHomeView, composer,
            Q0.d_2.c0(changed or 1),
            Q0.d_2.c0(changed1),
        )
    }
}
