/*
 * Draws a read-only profile page: a header whose back action pops the back stack, an avatar, and
 * four label–value rows for name, email, gender and date of birth. It keeps no state; the values
 * arrive as strings that match the ProfileUiState fields one to one.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.avatar.Avatar
import app.components.ProfileItem
import app.header.TightHeader
import header.HeaderType
import app.theme.LocalAppColors
import app.theme.toDp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ProfileScreen(
    navigator: DestinationsNavigator,
    avatarUrl: String,
    fullName: String,
    email: String,
    gender: String,
    dateOfBirth: String,
) {
    // spacedBy adds 24 units between every child, the Spacer included, so the gap from header to
    // avatar is 24 + 33 + 24 = 81 units.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(24.toDp())
    ) {
        TightHeader(
            title = stringResource(id = R.string.my_profile),
            onBackClicked = {
                navigator.popBackStack()
            },
            HeaderType.BackTitle
        )
        Spacer(modifier = Modifier.height(33.toDp()))

        Avatar(
            avatarUrl,
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            100.toDp(),
            null
        )
        // Labels come from string resources and follow the device locale; values are shown as
        // passed, empty strings included.
        ProfileItem(stringResource(id = R.string.full_name), fullName, null)
        ProfileItem(stringResource(id = R.string.email), email, null)
        ProfileItem(stringResource(id = R.string.gender), gender, null)
        ProfileItem(stringResource(id = R.string.ngay_thang_nam_x_sinh), dateOfBirth, null)
    }
}
