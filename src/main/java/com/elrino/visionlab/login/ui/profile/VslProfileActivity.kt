/*
 * Builds the profile screen for the logged-in user. initViews makes the back button close the
 * screen. initData first applies styling from MappingUtils.vslLoginConfig: a primary text color
 * and a bold font for the header, labels and values, and a second color for the dividers. It then
 * fills the avatar and text fields from the stored profile. Any config value or profile that is
 * null is skipped, so the layout's own styling and text stay in place.
 */
package com.elrino.visionlab.login.ui.profile

import app.ui.base.BaseBindingActivity
import databinding.ActivityVslProfileBinding
import prefs.LoginPrefs as LoginManager
import vsl.VslLogin as MappingUtils
import com.bumptech.glide.Glide

class VslProfileActivity : BaseBindingActivity<ActivityVslProfileBinding>(ActivityVslProfileBinding::inflate) {
    override fun initViews() {
        // sự kiện click back
        binding.btnBack.setOnClickListener {
            // Closing this activity returns to whatever screen is below it in the back stack.
            finish()
        }
    }

    override fun initData() {
        // config item từ bên ngoài
        MappingUtils.vslLoginConfig.textPrimaryColor?.let {

            // The primary color covers every label and value view, not only the header.
            binding.txtHeader.setTextColor(it)
            binding.txtTitleLabel.setTextColor(it)
            binding.txtTitle.setTextColor(it)
            binding.txtSubtitle.setTextColor(it)
            binding.txtSubtitleLabel.setTextColor(it)
            binding.txtDescriptionLabel.setTextColor(it)
            binding.txtDescription.setTextColor(it)
            binding.txtButtonTextLabel.setTextColor(it)
            binding.txtButtonText.setTextColor(it)
        }
        // The second color is used as the background of the divider views, not as a text color.
        MappingUtils.vslLoginConfig.textSecondColor?.let {
            binding.dividerHeader.setBackgroundColor(it)
            binding.dividerTitle.setBackgroundColor(it)
            binding.dividerSubtitle.setBackgroundColor(it)
            binding.dividerDescription.setBackgroundColor(it)
        }
        // The same text views as the color block get the bold typeface, so a new text view must be
        // added to both blocks.
        MappingUtils.vslLoginConfig.fontBold?.let {
            binding.txtHeader.setTypeface(it)
            binding.txtTitleLabel.setTypeface(it)
            binding.txtTitle.setTypeface(it)
            binding.txtSubtitle.setTypeface(it)
            binding.txtSubtitleLabel.setTypeface(it)
            binding.txtDescriptionLabel.setTypeface(it)
            binding.txtDescription.setTypeface(it)
            binding.txtButtonTextLabel.setTypeface(it)
            binding.txtButtonText.setTypeface(it)
        }
        // load data profile user đã đăng nhập
        LoginManager.getInstance().getProfileInfo()?.let {
            // Glide is tied to this activity's lifecycle, so the request is dropped when the
            // screen is destroyed.
            Glide.with(this)
                .load(it.imageUrl)
                .into(binding.imgAvatar)
            // These four texts are filled only when a profile exists; otherwise the layout's
            // placeholder text stays.
            binding.txtTitle.text = it.title
            binding.txtSubtitle.text = it.subtitle
            binding.txtDescription.text = it.description
            binding.txtButtonText.text = it.buttonText

        }
    }
}
