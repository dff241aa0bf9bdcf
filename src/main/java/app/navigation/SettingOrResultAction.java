/*
 * Navigation action whose mode is chosen by constructor argument order. Kind 0 reports
 * SETTING_SCREEN and then pops the back stack. Kind 1 tries to pop, and only when that fails
 * reports RESULT_SCREEN and navigates to a destination built from a LambdaDispatcher of kind 12.
 */
package app.navigation;

import app.ads.LambdaDispatcher;

import app.routing.NavigationHelpers;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingOrResultAction implements Function0 {
    public final NavController settings;
    public final Function1 onNavigate;
    public final int kind;

    /**
     * Kind 0 takes the callback first, while the kind 1 constructor below takes the NavController
     * first.
     */
    public SettingOrResultAction(Function1 function1, NavController settingsStore) {
        this.kind = 0;
        this.onNavigate = function1;
        this.settings = settingsStore;
    }

    public SettingOrResultAction(NavController settingsStore, Function1 function1) {
        this.kind = 1;
        this.settings = settingsStore;
        this.onNavigate = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onNavigate.invoke("SETTING_SCREEN");
                // The pop happens after the callback, so the callback runs while the current entry
                // is still on the stack.
                this.settings.popBackStack();
                return Unit.INSTANCE;
            default:
                NavController settingsStore = this.settings;
                // Only open the result screen when nothing could be popped
                if (!settingsStore.popBackStack()) {
                    this.onNavigate.invoke("RESULT_SCREEN");
                    NavigationHelpers.navigateTo(settingsStore, com.bumptech.glide.d_2.D(new LambdaDispatcher(12)));
                }
                return Unit.INSTANCE;
        }
    }
}
