/*
 * Lays out the settings screen as a column of SettingRow entries. Each row gets its label, icon
 * and click callback from the parameters. showLoginOptions, isLoggedIn and showAvatar decide which
 * rows appear or are enabled. Click callbacks built here are wrapped in remember with their inputs
 * as keys, so the same instance is reused across recompositions until an input changes.
 */
package app.settings4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.Dimens
import app.plant.ui2.ActionRunner
import com.elrino.identify.R
import app.settings4.SettingRow as l

/**
 * All behaviour comes from the callbacks passed in, except opening shareUrl and policyUrl, which
 * is built here with OpenLinkAction.
 */
@Composable
internal fun SettingsContent(
    paddingValues: PaddingValues,
    showLoginOptions: Boolean,
    isLoggedIn: Boolean,
    loginHint: String,
    onLoginClick: () -> Unit,
    onPolicyClick: () -> Unit,
    avatarUrl: String,
    userNameText: String,
    onUserNameClick: () -> Unit,
    showAvatar: Boolean,
    onAvatarClick: () -> Unit,
    onContactClick: () -> Unit,
    context: Context,
    shareUrl: String,
    policyUrl: String,
    onTermsClick: () -> Unit,
    onRateClick: () -> Unit,
    onShareClick: (() -> Unit)? = null,
) {
    // Only the top inset from paddingValues is used. The sides get a scaled 16 and the bottom gets
    // 0.
    val topPadding = paddingValues.calculateTopPadding()
    Column(
        modifier = Modifier.padding(Dimens.scaled(16), topPadding, Dimens.scaled(16), 0f.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The account row is composed only when showLoginOptions is true.
        if (showLoginOptions) {
            val languageLabel = stringResource(R.string.title_account)
            // Logged-in users see loginHint; everyone else sees the tap-to-log-in prompt.
            val loginDescription = if (isLoggedIn) loginHint else stringResource(R.string.title_tap_to_log_in)
            // The ActionRunner is rebuilt whenever isLoggedIn or either callback changes, so it
            // never keeps stale inputs.
            val loginAction = remember(isLoggedIn, onLoginClick, onPolicyClick) {
                ActionRunner(isLoggedIn, onLoginClick, onPolicyClick, 2)
            }
            l(
                languageLabel,
                R.drawable.ip_drawable_avata_setting,
                loginDescription,
                isLoggedIn,
                onClick = loginAction,
                imageUrl = avatarUrl
            )
        }
        l(
            stringResource(R.string.title_language),
            R.drawable.ic_edit__user_name,
            userNameText,
            onClick = onUserNameClick
        )
        // This row is left out entirely unless showAvatar is true.
        if (showAvatar) {
            l(
                stringResource(R.string.title_manage_subscription),
                R.drawable.ic_edit_avatar,
                onClick = onAvatarClick
            )
        }
        l(
            stringResource(R.string.title_logout),
            R.drawable.ic_logout,
            onClick = remember(onContactClick) { { onContactClick() } }
        )
        l(
            stringResource(R.string.title_share_app),
            R.drawable.ic_share_screen_setting,
            onClick = onShareClick ?: remember(context, shareUrl) {
                OpenLinkAction(
                    context,
                    shareUrl,
                    0
                )
            }
        )
        // The row is always shown but is enabled only under the same condition that gates the
        // terms row below.
        l(
            stringResource(R.string.title_privacy_policy),
            R.drawable.ip_drawable_share_privacy_poli_setting,
            onClick = remember(context, policyUrl) { OpenLinkAction(context, policyUrl, 1) },
            enabled = isLoggedIn && showLoginOptions
        )
        if (isLoggedIn && showLoginOptions) {
            // A click runs onTermsClick and then onRateClick, in that order. With enabled set to
            // false, it depends on SettingRow whether the click ever fires.
            l(
                stringResource(R.string.title_terms_of_service),
                R.drawable.ip_drawable_term_setting,
                active = isLoggedIn,
                onClick = remember(
                    onTermsClick,
                    onRateClick
                ) { { onTermsClick(); onRateClick() } },
                showDivider = true,
                enabled = false
            )
        }
    }
}
