/*
 * Builds a NavClickHandler for an activity and passes it to a callback, except for kind 6, which
 * runs the handler directly. Kinds 0, 1 and 2 map to handler kinds 3, 5 and 4, and any other kind
 * maps to handler kind 2.
 */
package app.navigation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityActionRunner implements Function0 {
    public final Activity activity;
    public final int kind;
    public final Function1 callback;

    public ActivityActionRunner(Activity activity, Function1 function1, int i) {
        this.kind = i;
        this.activity = activity;
        this.callback = function1;
    }

    /** Kind 6 (the scanner tab): opens the first enabled identify feature, with no callback. */
    public ActivityActionRunner(Activity activity, int i) {
        this(activity, null, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callback branches do nothing when the activity is null, yet still return Unit.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    this.callback.invoke(new NavClickHandler(activity, 3));
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    this.callback.invoke(new NavClickHandler(activity2, 5));
                }
                return Unit.INSTANCE;
            case 2:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    this.callback.invoke(new NavClickHandler(activity3, 4));
                }
                return Unit.INSTANCE;
            case 6:
                // This branch neither checks the activity for null nor touches the callback, which
                // is null when the two-argument constructor was used.
                new NavClickHandler(this.activity, 6).invoke();
                return Unit.INSTANCE;
            default:
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    this.callback.invoke(new NavClickHandler(activity4, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
