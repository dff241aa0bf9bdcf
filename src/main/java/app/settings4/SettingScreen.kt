package app.settings4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrino.identify.R
import org.koin.androidx.compose.koinViewModel

/**
 * The settings screen: a title bar that goes back, then the rows of [SettingsContent] filled from
 * the settings state. The account row opens the profile when signed in and login otherwise; the
 * language row opens the language screen; the subscription row manages the subscription; the share row
 * shares the app (shareApp); the upgrade
 * row (shown while nothing is bought) opens the paywall.
 */
@Composable
internal fun SettingScreen(
    navigateToLanguage: () -> Unit,
    navigateToProfile: () -> Unit,
    normalBack: () -> Unit,
    logout: () -> Unit,
    openLogin: () -> Unit,
    shareApp: () -> Unit,
    onManageSubscription: () -> Unit,
    upgradePremium: () -> Unit = {},
    viewModel: SettingViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.title_settings),
            fontSize = 20.sp,
            modifier = Modifier.clickable(onClick = normalBack).padding(16.dp),
        )
        // The upgrade row opens the paywall while nothing is bought.
        if (!app.billing2.BillingManager.getInstance().isPurchased()) {
            SettingRow(stringResource(R.string.title_upgrade_premium), R.drawable.ic_setting_premium, onClick = upgradePremium)
        }
        SettingsContent(
            paddingValues = PaddingValues(0.dp),
            showLoginOptions = state.isLoginEnable,
            isLoggedIn = state.isLogin,
            loginHint = state.userName,
            onLoginClick = navigateToProfile,
            onPolicyClick = openLogin,
            avatarUrl = state.avatar,
            userNameText = state.language?.name ?: "",
            onUserNameClick = navigateToLanguage,
            showAvatar = true,
            onAvatarClick = onManageSubscription,
            onContactClick = logout,
            context = context,
            shareUrl = state.urlShare,
            policyUrl = state.urlPolicy,
            onTermsClick = OpenLinkAction(context, state.urlTos, 2),
            onRateClick = {},
            onShareClick = shareApp,
        )
        // The rate row opens the rate dialog (while the remote show_rate is on).
        SettingRow(stringResource(R.string.title_rate_app), R.drawable.ic_setting_rate, onClick = {
            (context as? android.app.Activity)?.let { rating.RateDialog.showIfEnabled(it) }
        })
    }
}
