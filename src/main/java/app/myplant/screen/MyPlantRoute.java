package app.myplant.screen;

import Xh.m_2;

import app.myplant.MyPlantViewModel;
import app.navigation.PlantSelectLambda;
import app.ui.BackPressHandlerKt;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import k3.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import t0.f_2;

/**
 * Navigation destination content that shows the My Plant screen.
 */
public final class MyPlantRoute implements m_2 {
    public final Function0 onBack;
    public final MyPlantViewModel viewModel;
    public final PlantSelectLambda onPlantSelect;

    public MyPlantRoute(Function0 onBack, MyPlantViewModel viewModel, PlantSelectLambda onPlantSelect) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onPlantSelect = onPlantSelect;
    }

    /**
     * Called with the animated scope, the back-stack entry, the composer and a changed-flags mask.
     * All four are cast without checks, so other types throw ClassCastException.
     */
    @Override
    public final Object c(Object scope, Object backStackEntry, Object composer, Object changed) {
        f_2 animatedScope = (f_2) scope;
        n_2 entry = (n_2) backStackEntry;
        Q0.m_2 currentComposer = (Q0.m_2) composer;
        ((Number) changed).intValue();
        // A null scope or entry fails here with a NullPointerException before anything is
        // composed.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The back handler is registered before the screen so that it runs inside the same
        // composer.
        BackPressHandlerKt.BackPressHandler(false, onBack, currentComposer, 0);
        // 10 selects the default values of the second and fourth parameters
        MyPlantScreenKt.MyPlantScreen(viewModel, null, onPlantSelect, null, currentComposer, 0, 10);
        return Unit.INSTANCE;
    }
}
