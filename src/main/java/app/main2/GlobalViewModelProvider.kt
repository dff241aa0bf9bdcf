/*
 * Resolves objects from the activity's Koin scope chosen by kind: 0 gives HomeRepository, 1 gives
 * LanguagePrefs, and any other value a PlantDetailViewModel held in the activity's ViewModelStore.
 */
package app.main2

import com.elrino.elvomex.MainActivity
import app.settings2.LanguagePrefs as LocaleManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.homedata.HomeRepository as SharePrefManager

class GlobalViewModelProvider(
    val activity: MainActivity,
    val kind: Int
) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        when (kind) {
            0 -> return activity.getKoinScope().get<SharePrefManager>()
            1 -> return activity.getKoinScope().get<LocaleManager>()
            else -> return resolveViewModel(
                PlantDetailViewModel::class,
                activity.viewModelStore,
                null,
                activity.defaultViewModelCreationExtras,
                null,
                activity.getKoinScope(),
                null
            )
        }
    }
}
