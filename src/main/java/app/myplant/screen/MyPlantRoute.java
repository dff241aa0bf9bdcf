/*
 * Supplies the composable body for the My Plant navigation destination: the three callbacks
 * captured at construction are handed to each composition, where c installs a back handler wired
 * to onBack and then draws MyPlantScreen with viewModel and the plant-selection handler.
 */
package app.myplant.screen;

import Xh.m_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import app.navigation.PlantSelectLambda;
import app.ui.BackPressHandlerKt;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation destination content that shows the My Plant screen.
 */
public final class MyPlantRoute implements m_2 {
    public final Function0 onBack;
    public final Function1 viewModel;
    public final PlantSelectLambda onPlantSelect;

    /**
     * Stored as given and forwarded unchanged on every composition; no null checks run here.
     */
    public MyPlantRoute(Function0 onBack, Function1 viewModel, PlantSelectLambda onPlantSelect) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onPlantSelect = onPlantSelect;
    }

    @Override
    public final Object c(Object scope, Object backStackEntry, Object composer, Object changed) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        BackPressHandlerKt.BackPressHandler(false, onBack, currentComposer, 0);
        // 10 selects the default values of the second and fourth parameters
        MyPlantScreenKt.MyPlantScreen(viewModel, null, onPlantSelect, null, currentComposer, 0, 10);
        return Unit.INSTANCE;
    }
}
