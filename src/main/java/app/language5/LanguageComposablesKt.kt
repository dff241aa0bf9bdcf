/*
 * Renders the language picker: languageScreen collects the view model's state and passes its list
 * to languageList, which draws a header and a lazy list of languageItem rows. Row taps go straight
 * to the view model to move the selection. The header's right action runs the language change only
 * when the selected code differs from the saved one.
 */
package app.language5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.language5.model.Language
import components.AppHeader
import header.HeaderType
import navigation.BackPressHandler
import org.koin.androidx.compose.koinViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp

/**
 * Draws one row with a flag, the name, and a checked or unchecked icon chosen by selected. The
 * whole row is the click target and passes its own item back to onItemClick, and a divider follows
 * each row.
 */
@Composable
fun languageItem(
    item: Language,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onItemClick: (Language) -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .padding(horizontal = 16.scaledDp, vertical = 14.scaledDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = item.flagRes),
                contentDescription = null,
                modifier = Modifier.size(28.scaledDp)
            )
            Spacer(modifier = Modifier.width(12.scaledDp))
            // weight(1f) gives the name all the width left after the flag, spacer and icon, so the
            // indicator stays at the row's end.
            Text(
                text = stringResource(id = item.nameRes),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body.regular
            )
            // Checked / unchecked indicator
            Image(
                painter = painterResource(id = if (selected) R.drawable.ic_language_checked else R.drawable.ic_language_unchecked),
                contentDescription = null,
                modifier = Modifier.size(24.scaledDp)
            )
        }
        HorizontalDivider()
    }
}

@Composable
fun languageScreen(
    modifier: Modifier = Modifier,
    viewModel: LanguageViewModel = koinViewModel(),
    onBack: () -> Unit,
    onChangedNewLanguage: () -> Unit
) {
    // Recomposes whenever the view model publishes a new state, so a tap that moves the selection
    // redraws the checked icons.
    val uiState by viewModel.uiState.collectAsState()

    BackPressHandler(false) { onBack() }

    languageList(
        languages = uiState.languages,
        onLanguageSelected = viewModel::onLanguageSelected,
        modifier = modifier,
        onBack = { onBack() },
        onChangedNewLanguage = {
            val state = viewModel.uiState.value
            val selectedLanguage = state.languages.firstOrNull { it.selected }
            if (selectedLanguage != null && selectedLanguage.code != state.savedLanguage?.code) {
                // Reached only when some language is selected and its code differs from the saved
                // one, or nothing was saved. For example, saved en and selected fr runs the
                // action, while selecting en again does nothing. State is read from
                // viewModel.uiState.value at click time.
                LanguageSelectAction(0, viewModel, onChangedNewLanguage).invoke()
            }
        }
    )
}

@Composable
fun languageList(
    languages: List<Language>,
    onLanguageSelected: (Language) -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onChangedNewLanguage: () -> Unit
) {
    Column(modifier = modifier) {
        AppHeader(
            stringResource(R.string.language_title),
            onBack,
            HeaderType.BackTitleButton,
            actionIcon = painterResource(R.drawable.ic_language_apply),
            backgroundColor = Color.Transparent,
            modifier = Modifier.shadow(4.scaledDp),
            onLeftClick = onBack,
            onRightClick = { onChangedNewLanguage() }
        )

        // Rows are spaced 12 scaled dp apart, and the bottom content padding keeps the last row
        // off the list's end.
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.scaledDp, top = 24.scaledDp, end = 16.scaledDp),
            contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 24.scaledDp),
            verticalArrangement = Arrangement.spacedBy(12.scaledDp)
        ) {
            // Each row's checked state comes from the Language object itself, so indicators change
            // only when a new list arrives.
            items(languages) { language ->
                languageItem(
                    item = language,
                    selected = language.selected,
                    onItemClick = onLanguageSelected
                )
            }
        }
    }
}
