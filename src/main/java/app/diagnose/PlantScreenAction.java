/*
 * Composable restart callback that re-invokes one of two diagnose UI functions with the arguments
 * it captured. The first constructor captures a PlantDiagnoseViewModel and selects
 * DiagnoseResultScreen. The second captures a PlantDiagnoseResultState and selects
 * DiagnoseResultScaffold. Both put their distinct object into the shared state field and record
 * the choice in switchLab, which invoke reads to cast state back and pick the call.
 */
package app.diagnose;

import app.navigation.ActivityActionRunner;
import app.navigation.NavActionLambda;
import app.plantdetail.NativePlantDetailConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlantScreenAction implements Function2 {
    /**
     * 0 selects the screen path and 1 the scaffold path; any value other than 0 takes the scaffold
     * branch.
     */
    public final int switchLab;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function0 onDismiss;
    public final ActivityActionRunner navigator;
    public final Function2 action;
    public final NavActionLambda viewModel;
    public final NativePlantDetailConfig analytics;
    public final c1.o_2 session;
    /**
     * Holds the view model or the result state depending on switchLab; the casts in invoke rely on
     * that pairing.
     */
    public final Object state;
    public final int flags;

    public PlantScreenAction(c1.o_2 session, PlantDiagnoseViewModel screenViewModel, boolean isLoading, boolean isEnabled, Function0 onDismiss, ActivityActionRunner navigator, Function2 action, NavActionLambda viewModel, NativePlantDetailConfig analytics, int flags) {
        switchLab = 0;
        this.session = session;
        state = screenViewModel;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.action = action;
        this.viewModel = viewModel;
        this.analytics = analytics;
        this.flags = flags;
    }

    /**
     * The parameter order differs from the first constructor (state first, navigator after
     * viewModel) and follows DiagnoseResultScaffold's argument order.
     */
    public PlantScreenAction(PlantDiagnoseResultState resultState, c1.o_2 session, boolean isLoading, boolean isEnabled, Function0 onDismiss, Function2 action, NavActionLambda viewModel, ActivityActionRunner navigator, NativePlantDetailConfig analytics, int flags) {
        switchLab = 1;
        state = resultState;
        this.session = session;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.action = action;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.analytics = analytics;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switchLab) {
            case 0: {
                Q0.m_2 composer = (Q0.m_2) composerArg;
                // ORs 1 into the captured flags before passing them through Q0.d_2.c0; for
                // example, flags 6 gives an input of 7, and flags 7 stays 7.
                int changedFlags = Q0.d_2.c0(flags | 1);
                PlantDiagnoseResultKt.DiagnoseResultScreen(session, (PlantDiagnoseViewModel) state, isLoading, isEnabled, onDismiss, navigator, action, viewModel, analytics, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Q0.m_2 composer = (Q0.m_2) composerArg;
                int changedFlags = Q0.d_2.c0(flags | 1);
                PlantDiagnoseResultKt.DiagnoseResultScaffold((PlantDiagnoseResultState) state, session, isLoading, isEnabled, onDismiss, action, viewModel, navigator, analytics, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
