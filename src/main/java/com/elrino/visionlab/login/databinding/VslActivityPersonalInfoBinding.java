/*
 * Holds the personal-info screen's views for direct access, and getRoot returns the
 * ConstraintLayout that contains them. The constructor takes fifteen views and fills three more
 * fields from them, so each form name refers to the very same view object as its layout name
 * rather than to a copy or a second view.
 */
package com.elrino.visionlab.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of the personal-info screen (layout vsl_activity_personal_info), built by
 * PersonalInfoBindingInflater. The form fields are also known by their form names: nameInput (the
 * name), addressText (the address), dobText (the date of birth).
 */
public final class VslActivityPersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etName;
    public final CircleImageView imgUser;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvTitleAd;
    /**
     * btnYear is also stored as dobText, so text or listeners set through either name reach this
     * one view.
     */
    public final TextView btnYear;
    public final TextView btnSex;
    public final TextView btnOther;
    public final TextView btnSubmit;
    public final TextView lbTerms;
    public final TextView lbPrivacy;
    public final View vDivider1;
    public final View vDivider2;
    public final View vDivider3;
    public final EditText nameInput;
    public final TextView addressText;
    public final TextView dobText;

    public VslActivityPersonalInfoBinding(ConstraintLayout rootView, EditText etName, CircleImageView imgUser,
            TextView tvTitle, TextView tvSubTitle, TextView tvTitleAd, TextView btnYear, TextView btnSex,
            TextView btnOther, TextView btnSubmit, TextView lbTerms, TextView lbPrivacy, View vDivider1,
            View vDivider2, View vDivider3) {
        this.rootView = rootView;
        this.etName = etName;
        this.imgUser = imgUser;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitleAd = tvTitleAd;
        this.btnYear = btnYear;
        this.btnSex = btnSex;
        this.btnOther = btnOther;
        this.btnSubmit = btnSubmit;
        this.lbTerms = lbTerms;
        this.lbPrivacy = lbPrivacy;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        // These are aliases, not new views: text set through nameInput appears in etName,
        // addressText is the tvTitleAd view and dobText is the btnYear view. Renaming or replacing
        // one of those parameters means updating its alias here as well.
        this.nameInput = etName;
        this.addressText = tvTitleAd;
        this.dobText = btnYear;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
