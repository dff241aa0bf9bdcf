/*
 * Restart lambda for two composables that share one long parameter list. The kind fixed by the
 * constructor picks MainScaffold.MainScreen for kind 0 and GardenPanel.Content otherwise. Both
 * constructors store the same fields and differ only in the order of their first three parameters,
 * and that order is how the kind is chosen. On invoke, the stored changed and default flags are
 * refreshed, and every captured value is passed back to the chosen composable together with the
 * supplied composer.
 */
package app.navigation;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Modifier;

import app.navigation2.MainNavigator;

import app.panel.GardenPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContentRenderer implements Function2 {
    public final MainNavigator viewModel;
    public final Modifier theme;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final Function1 onRetry;
    public final CoroutineScope scope;
    public final Function1 onShow;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRefresh;
    public final List items;
    public final Function0 onClose;
    public final Function1 onSubmit;
    /**
     * Changed-parameter bitmask recorded when this lambda was created. It is ORed with 1 before
     * being passed on.
     */
    public final int changedFlags;
    /**
     * Bitmask of the optional parameters that used defaults. It goes through updateChangedFlags
     * with no extra bit.
     */
    public final int defaultFlags;
    public final int kind;

    /**
     * Kind 0 constructor: the select callback comes second and the theme modifier third.
     */
    public ContentRenderer(MainNavigator mainNavigator, Function1 function1, Modifier theme, Function1 function12, Function1 function13, CoroutineScope coroutineScope, Function1 function14, Function0 function0, Function0 function02, Function0 function03, List list, Function0 function04, Function1 function15, int i, int i2) {
        this.kind = 0;
        this.viewModel = mainNavigator;
        this.onSelect = function1;
        this.theme = theme;
        this.onBack = function12;
        this.onRetry = function13;
        this.scope = coroutineScope;
        this.onShow = function14;
        this.onStart = function0;
        this.onStop = function02;
        this.onRefresh = function03;
        this.items = list;
        this.onClose = function04;
        this.onSubmit = function15;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 1 constructor: the modifier comes second and the select callback third. Overload
     * resolution uses these parameter types to pick the kind.
     */
    public ContentRenderer(MainNavigator mainNavigator, Modifier modifier, Function1 function1, Function1 function12, Function1 function13, CoroutineScope coroutineScope, Function1 function14, Function0 function0, Function0 function02, Function0 function03, List list, Function0 function04, Function1 function15, int i, int i2) {
        this.kind = 1;
        this.viewModel = mainNavigator;
        this.theme = modifier;
        this.onSelect = function1;
        this.onBack = function12;
        this.onRetry = function13;
        this.scope = coroutineScope;
        this.onShow = function14;
        this.onStart = function0;
        this.onStop = function02;
        this.onRefresh = function03;
        this.items = list;
        this.onClose = function04;
        this.onSubmit = function15;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the value, so
                // stored flags of 6 become 7. The default flags are passed without that bit.
                MainScaffold.MainScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), composer, this.scope, this.theme, this.items, this.onStart, this.onStop, this.onRefresh, this.onClose, this.onSelect, this.onBack, this.onRetry, this.onShow, this.onSubmit, this.viewModel);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // The arguments follow the same order as in the kind 0 call, so
                // GardenPanel.Content must accept the identical parameter list.
                GardenPanel.Content(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), composer, this.scope, this.theme, this.items, this.onStart, this.onStop, this.onRefresh, this.onClose, this.onSelect, this.onBack, this.onRetry, this.onShow, this.onSubmit, this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
