/*
 * Restart lambda for AppNavigation.NavHost. It holds every argument of one NavHost call, including
 * the navigator, KClass, modifier, NavController and callbacks, and on invoke calls NavHost again
 * with the supplied composer. The stored changed flags get bit 0 set, and both flag words pass
 * through updateChangedFlags before the call.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.reflect.KClass;

import app.navigation2.MainNavigator;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ScreenContentRenderer implements Function2 {
    public final MainNavigator viewModel;
    public final KClass router;
    public final Modifier theme;
    public final NavController settings;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final Function0 onRetry;
    public final Function1 onShow;
    public final Function1 onHide;
    public final Xh.m_2 scope;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    /**
     * Changed-parameter bits from the original NavHost call. Bit 0 is ORed in on restart, so 4
     * becomes 5.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits from the original call, passed on without extra bits.
     */
    public final int defaultFlags;

    /**
     * Parameters are stored one-to-one and passed to NavHost in the same order, so adding a
     * NavHost parameter means adding a field here as well.
     */
    public ScreenContentRenderer(MainNavigator mainNavigator, KClass garden, Modifier theme, NavController settingsStore, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, Xh.m_2 coroutineScope, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function15, int i, int i2) {
        this.viewModel = mainNavigator;
        this.router = garden;
        this.theme = theme;
        this.settings = settingsStore;
        this.onSelect = function1;
        this.onBack = function12;
        this.onRetry = function0;
        this.onShow = function13;
        this.onHide = function14;
        this.scope = coroutineScope;
        this.onStart = function02;
        this.onStop = function03;
        this.onRefresh = function04;
        this.onClose = function05;
        this.onOpen = function06;
        this.onDismiss = function07;
        this.onSubmit = function15;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The argument order must match NavHost exactly. Many parameters share the types Function0
        // and Function1, so a swap would still compile.
        AppNavigation.NavHost(this.viewModel, this.router, this.theme, this.settings, this.onSelect, this.onBack, this.onRetry, this.onShow, this.onHide, this.scope, this.onStart, this.onStop, this.onRefresh, this.onClose, this.onOpen, this.onDismiss, this.onSubmit, composer, flags0, flags1);
        return Unit.INSTANCE;
    }
}
