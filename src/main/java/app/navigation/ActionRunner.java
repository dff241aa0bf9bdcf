/*
 * Turns one of three MainNavigator actions into a Kotlin no-argument function, with the int kind
 * fixed at construction choosing the action on every invoke.
 */
package app.navigation;

import app.navigation2.MainNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final MainNavigator controller;
    public final int kind;

    public ActionRunner(MainNavigator mainNavigator, int i) {
        this.kind = i;
        this.controller = mainNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 opens the reminder top-level item, 1 goes back, and any other value finishes the
        // navigator's activity.
        switch (this.kind) {
            case 0:
                ReminderNavItem reminderNavItem = ReminderNavItem.INSTANCE;
                this.controller.navigateToTopLevel(reminderNavItem);
                return Unit.INSTANCE;
            case 1:
                this.controller.onBackPressed();
                return Unit.INSTANCE;
            default:
                this.controller.getActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
