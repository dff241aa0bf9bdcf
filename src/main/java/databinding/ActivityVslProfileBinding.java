/*
 * Holds the profile screen's views: inflate builds activity_vsl_profile without a parent, and the
 * private constructor looks up each child once by id, so every field stays fixed for the binding's
 * life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.elrino.visionlab.login.R;

/** View binding of the profile screen (layout activity_vsl_profile). */
public final class ActivityVslProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final ImageView imgAvatar;
    public final TextView txtHeader;
    public final TextView txtTitleLabel;
    public final TextView txtTitle;
    public final TextView txtSubtitleLabel;
    public final TextView txtSubtitle;
    public final TextView txtDescriptionLabel;
    public final TextView txtDescription;
    public final TextView txtButtonTextLabel;
    public final TextView txtButtonText;
    public final View dividerHeader;
    public final View dividerTitle;
    public final View dividerSubtitle;
    public final View dividerDescription;

    /**
     * These lookups have no null check, so a layout lacking an id leaves that field null and only
     * fails where the field is used.
     */
    private ActivityVslProfileBinding(LinearLayout root) {
        rootView = root;
        btnBack = root.findViewById(R.id.btn_back);
        imgAvatar = root.findViewById(R.id.img_avatar);
        txtHeader = root.findViewById(R.id.txt_header);
        txtTitleLabel = root.findViewById(R.id.txt_title_label);
        txtTitle = root.findViewById(R.id.txt_title);
        txtSubtitleLabel = root.findViewById(R.id.txt_subtitle_label);
        txtSubtitle = root.findViewById(R.id.txt_subtitle);
        txtDescriptionLabel = root.findViewById(R.id.txt_description_label);
        txtDescription = root.findViewById(R.id.txt_description);
        txtButtonTextLabel = root.findViewById(R.id.txt_button_text_label);
        txtButtonText = root.findViewById(R.id.txt_button_text);
        dividerHeader = root.findViewById(R.id.divider_header);
        dividerTitle = root.findViewById(R.id.divider_title);
        dividerSubtitle = root.findViewById(R.id.divider_subtitle);
        dividerDescription = root.findViewById(R.id.divider_description);
    }

    public static ActivityVslProfileBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached
        // and the caller must attach it; the root must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new ActivityVslProfileBinding((LinearLayout) inflater.inflate(R.layout.activity_vsl_profile, null, false));
    }

    @Override
    public View getRoot() {
        // The same LinearLayout the constructor received, typed as a plain View.
        return rootView;
    }
}
