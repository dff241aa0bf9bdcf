package app.profile

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

/**
 * The profile as the navigation graph calls it (ProfileScreen(back = ...)): the fields come from
 * ProfileViewModel (Koin), formatted as they are stored; back, the header's or the key's, runs [back].
 */
@Composable
fun ProfileScreen(back: () -> Unit, viewModel: ProfileViewModel = koinViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    BackHandler(onBack = back)
    ProfileScreen(
        navigator = DestinationsNavigator { back(); true },
        avatarUrl = state.avatarUrl,
        fullName = state.fullName,
        email = state.email,
        gender = state.gender,
        dateOfBirth = state.dateOfBirth,
    )
}
