/*
 * Function0 that runs one SplashActivity action chosen by actionId. 1 and 3 track the splash
 * interstitial start and completion, 2 starts the next screen flow, and any value outside 0 to 3
 * shows a short toast. Each branch returns Unit.
 */
package app.splash;

import android.widget.Toast;

import com.elrino.elvomex.ui.activity.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAction implements Function0 {
    public final int actionId;
    public final SplashActivity activity;

    public SplashAction(SplashActivity splashActivity, int actionId) {
        this.actionId = actionId;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Only checks that the activity is non-null; no other action is taken.
                this.activity.getClass();
                return Unit.INSTANCE;
            case 1:
                SplashActivity activity = this.activity;
                activity.trackInterSplashStart();
                return Unit.INSTANCE;
            case 2:
                this.activity.startNextScreenFlow();
                return Unit.INSTANCE;
            case 3:
                this.activity.trackInterSplashComplete();
                return Unit.INSTANCE;
            default:
                int i = SplashActivity.defaultFlag;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "Change to tester ad mode", 0).show();
                return Unit.INSTANCE;
        }
    }
}
