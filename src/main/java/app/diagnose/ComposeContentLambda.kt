/*
 * Draws one of two pieces of the diagnose result screen. The first is a toolbar titled with a
 * string resource or with the plant's scientific name. The second is a full-width pill button that
 * passes the plant's names to a callback. The callback comes in as a bare Function<Unit> and is
 * cast unchecked to the arity that branch calls, so passing a lambda of the wrong shape fails only
 * at runtime.
 */
package app.diagnose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.component.AppToolbar
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp
import app.ui.toolbar.ToolbarType
import com.elrino.elvomex.R

// test selects the content: 0 is the toolbar (callback is () -> Unit), anything else the add button
@Suppress("UNCHECKED_CAST")
@Composable
fun ComposeContentLambda(
    test: Int,
    test2: Boolean,
    navigator: PlantDiagnoseResultState,
    isFetchedSuccessfully: Function<Unit>,
) {

    when (test) {
        0 -> {
            var title: String
            if (test2) {
                title = stringResource(R.string.title_screen_text)
            } else {
                // With test2 false the toolbar shows the state's scientific name instead of the
                // fixed screen title.
                title = navigator.fullNameScientific
            }
            AppToolbar(
                title = title,
                onBackClick = isFetchedSuccessfully as () -> Unit,
                type = ToolbarType.BackTitle,
                titleColor = Color.White,
                modifier = Modifier.padding(start = scaledDp(4))
            )
        }

        else -> {
            // In this branch test2 false draws nothing at all.
            if (test2) {
                val onAddToMyPlants = isFetchedSuccessfully as (String, String) -> Unit
                // Order matters. The outer padding is a margin outside the pill background, and
                // the 10 dp vertical padding comes before clip and clickable. So the click and
                // ripple area is the inner content region, clipped to the pill. A 999 dp radius is
                // clamped to half the height, which makes fully rounded ends.
                Row(
                    modifier = Modifier.Companion
                        .padding(horizontal = scaledDp(17), vertical = scaledDp(16))
                        .fillMaxWidth()
                        .background(
                            LocalAppColors.current.primary,
                            RoundedCornerShape(scaledDp(999))
                        )
                        .padding(vertical = scaledDp(10))
                        .clip(RoundedCornerShape(scaledDp(999)))
                        .clickable {
                            // Arguments go in this order: scientific name first, then the
                            // basic-info name.
                            onAddToMyPlants(navigator.fullNameScientific, navigator.plantDiagnoseSummary.basicInfo.name)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    val iconPlantsAdd = painterResource(R.drawable.ic_plant_add)
                    Icon(
                        painter = iconPlantsAdd,
                        contentDescription = "ic_plant_add",
                        tint = Color.White
                    )
                    // 8 dp gap between the icon and the label.
                    Spacer(modifier = Modifier.width(scaledDp(8)))
                    Text(
                        text = stringResource(R.string.add_plant_to_my_plants),
                        color = Color.White,
                        style = LocalAppTypography.current.body.medium
                    )
                }
            }
        }
    }
}
