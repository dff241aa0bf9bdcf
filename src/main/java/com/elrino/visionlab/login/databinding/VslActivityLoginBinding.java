/*
 * Holds the login screen's views so code can reach them directly, with no lookups or listeners of
 * its own. Whoever builds it passes each view to the constructor, and getRoot hands back the
 * ConstraintLayout that holds the rest, so the screen can use it as its content view.
 */
package com.elrino.visionlab.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the login screen (layout vsl_activity_login), built by LoginBindingInflater. */
public final class VslActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvLogo;
    /** The close mark at the top: skips login. */
    public final ImageView tvSkip;
    public final LinearLayout tvContinueWithGoogle;
    public final TextView tvAppElvomex;
    public final TextView tvPlantYourThought;
    public final TextView tvSubscribePlan;

    /**
     * Stores each argument exactly as given, with no checks, so a null passed in stays null in its
     * field.
     */
    public VslActivityLoginBinding(ConstraintLayout rootView, ImageView imvLogo, ImageView tvSkip,
            LinearLayout tvContinueWithGoogle, TextView tvAppElvomex, TextView tvPlantYourThought,
            TextView tvSubscribePlan) {
        this.rootView = rootView;
        this.imvLogo = imvLogo;
        this.tvSkip = tvSkip;
        this.tvContinueWithGoogle = tvContinueWithGoogle;
        this.tvAppElvomex = tvAppElvomex;
        this.tvPlantYourThought = tvPlantYourThought;
        this.tvSubscribePlan = tvSubscribePlan;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
