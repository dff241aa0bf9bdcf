package app.plant.ui

import android.content.Context
import com.elrino.my_garden.ui.MyPlantEffectCollector
import com.elrino.my_garden.ui.MyPlantScreenAction
import com.elrino.my_garden.ui.MyPlantScreenNavigation
import com.elrino.my_garden.ui.MyPlantViewModel
import app.ads.nativead.NativeAdHelper

/**
 * Collects the effects of [viewModel] with a [MyPlantEffectCollector].
 */
internal suspend fun PlantEffectCollector(
    viewModel: MyPlantViewModel,
    context: Context,
    onNavigate: (MyPlantScreenNavigation.MyPlantNavigateAction) -> Unit,
    onAction: (MyPlantScreenAction) -> Unit,
    plantCache: NativeAdHelper,
) = viewModel.effect.collect(
    MyPlantEffectCollector(context, onNavigate, onAction, plantCache, viewModel)
)
