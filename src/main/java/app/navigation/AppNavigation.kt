/*
 * Builds the app's navigation host. NavHost fills in change marks for its parameters. From those
 * marks it reuses or rebuilds an AppNavGraph builder, then hands that builder to Ub.g_2.b with
 * navHostController, startRoute and modifier. changed holds marks for the first group of
 * parameters and changed1 for the second; dirty and dirty1 are their filled-in copies. Finally, if
 * r() returns a scope, a ScreenContentRenderer holding every argument and the caller's original
 * changed and changed1 is stored on it.
 */
@file:JvmName("AppNavigation")
package app.navigation

import android.app.Activity
import k3.G
import Q0.*
import app.navigation2.MainNavigator as AppState

/**
 * Hosts the app's navigation graph; the composer and its change flags are passed explicitly.
 */
fun NavHost(
    appState: AppState,
    startRoute: ei.d_2<*>,
    modifier: c1.o_2?,
    navHostController: G,
    onScanClick: Function1<*, *>,
    onOpenUrl: Function1<*, *>,
    onResultBack: () -> Unit,
    onItemPlantInCategoryClickable: Function1<*, *>,
    onItemPlantInGardenClickable: Function1<*, *>,
    onSaveToMyGarden: Xh.m_2,
    onChangeNewLanguage: () -> Unit,
    onLogout: () -> Unit,
    onOpenLogin: () -> Unit,
    onBack: () -> Unit,
    onGardenBack: () -> Unit,
    onShareAppClick: () -> Unit,
    logEventHomeView: Function1<*, *>,
    composer: Q0.m_2,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as Q0.q_2
    composerImpl.S(1995766811)
    // Each parameter owns a slot three bits above the previous one: appState uses 2/4, startRoute
    // 16/32, modifier 128/256. A slot the caller left at zero gets the higher mark when the
    // composer check returns true and the lower mark otherwise.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.f(appState)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(startRoute)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(navHostController)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onScanClick)) 16384 else 8192)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(onResultBack)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemPlantInCategoryClickable)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemPlantInGardenClickable)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onSaveToMyGarden)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.h(onChangeNewLanguage)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onLogout)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onOpenLogin)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onBack)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onGardenBack)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onShareAppClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(logEventHomeView)) 1048576 else 524288)
    }
    // The body is skipped only when every checked slot holds its lower mark and bit 0 is clear,
    // and x() also returns true. 0x12482492 is the sum
    // 2+16+128+1024+8192+524288+4194304+33554432+268435456, and 0x92492 plays the same role for
    // dirty1. For example, if h(onScanClick) returned true, dirty holds 16384 instead of 8192, the
    // masked value no longer matches, and the body runs.
    if ((dirty and 0x12482493) == 306717842 && (dirty1 and 0x92493) == 599186 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val activity = composerImpl.k(A.h_2.a) as Activity?
        composerImpl.Q(994806517)
        // invalid is true when h reports activity or navHostController, or when a listed slot
        // holds its higher mark, e.g. (dirty and 0xe000) == 16384 for onScanClick. startRoute and
        // modifier are not tested because they bypass the builder.
        val invalid = composerImpl.h(activity) or ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4) or
            composerImpl.h(navHostController) or ((dirty1 and 0x1c00) == 2048) or
            ((dirty and 0xe000000) == 67108864) or ((dirty1 and 0xe000) == 16384) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty1 and 0x380000) == 1048576) or
            ((dirty and 0x70000000) == 536870912) or ((dirty and 0x380000) == 1048576) or
            ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256) or
            ((dirty1 and 0x70000) == 131072) or ((dirty1 and 0xe) == 4)
        // The builder is cached. The stored value is reused unless invalid is set or G() returns
        // Q0.l_2.a; in that case a new AppNavGraph is built and written back with a0 for later
        // passes.
        var builder = composerImpl.G()
        if (invalid || builder === Q0.l_2.a) {
            val graphBuilder = AppNavGraph(
                onBack,
                onGardenBack,
                onResultBack,
                onLogout,
                onOpenLogin,
                onShareAppClick,
                activity,
                onScanClick as (Any) -> Unit,
                appState,
                navHostController,
                onItemPlantInGardenClickable as (PlantResultItem) -> Unit,
                onItemPlantInCategoryClickable as (OtherPlantItem) -> Unit,
                logEventHomeView as (androidx.navigation.NavController) -> Unit,
                onSaveToMyGarden,
                onChangeNewLanguage,
            )
            composerImpl.a0(graphBuilder)
            builder = graphBuilder
        }
        val function = builder as Function1<*, *>
        composerImpl.p(false)
        // The flags regroup three slots to match this call's argument order. navHostController's
        // 1024/2048 shift right by 9 to 2/4, while startRoute (0x70) and modifier (0x380) stay
        // put. For example, dirty holding 2048|16|128 gives 4|16|128 = 148.
        Ub.g_2.b(
            navHostController,
            startRoute,
            modifier,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            function,
            composerImpl,
            ((dirty shr 9) and 0xe) or (dirty and 0x70) or (dirty and 0x380),
            0,
        )
    }
    val recomposeScope = composerImpl.r()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = ScreenContentRenderer(
            appState,
            startRoute,
            modifier,
            navHostController,
            onScanClick,
            onOpenUrl,
            onResultBack,
            onItemPlantInCategoryClickable,
            onItemPlantInGardenClickable,
            onSaveToMyGarden,
            onChangeNewLanguage,
            onLogout,
            onOpenLogin,
            onBack,
            onGardenBack,
            onShareAppClick,
            logEventHomeView,
            changed,
            changed1,
        )
    }
}
