/*
 * Implements a two-argument function whose body is chosen by the integer id given at construction,
 * so each id acts as a separate lambda. Ids 0–3, 7, 15–21 take a scope (rk.a) and a parameter
 * object (ok.a) and return a newly built repository, view model, holder or cache. Ids 6 and 8
 * build typography sets from a size and a line height. Ids 9–11 are callbacks on an Activity, and
 * the remaining ids are fold steps over coroutine context elements that combine an accumulator
 * with one element.
 */
package app.di2

import Kh.getValue
import Kh.i_2
import P1.e
import P1.f
import P1.g
import P1.h
import P1.z_2
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.f0_2
import app.adsession.RemoveSessionTask
import app.ads3.GardenTheme as AdState
import app.ads3.Loaded
import app.ads3.Loading
import app.compacttextstyle.CompactTextStyleFactory
import app.compacttypography.CompactTypography
import app.compacttypography.CompactTypographyDefaults
import app.coroutines.CoroutineErrorHandler
import app.di3.CacheModule
import app.di3.CoroutineModule
import app.garden.holder.ApiService
import app.garden.holder.LazyHolder
import app.home.HomeViewModel
import app.homedata.HomeRepository
import app.main2.ActivityScope
import app.nativead2.NativeAdRepository
import app.nativead2.NativeAdResultHandler
import app.nativead2.load
import app.plant.care.PlantCategoryRepository
import app.plant.care.PlantRepository
import app.plant.care.PlantScheduleRepository2
import app.plant.dao.ReminderDao
import app.plant.detail2.PlantDetailStateHolder
import app.plantdetail.NativePlantDetailConfig
import app.plants2.GardenViewModel
import app.prefs2.AppPreferences
import app.textstyle.TextStyleFactory
import app.typography.AppTypography
import app.typography.AppTypographyDefaults
import com.elrino.database.PlantDatabase
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.elvomex.MainActivity
import identify.analytics.IdentifyAnalytics
import kotlin.coroutines.CoroutineContext
import kc.d_2
import kc.u8
import kotlin.coroutines.ContinuationInterceptor as e_2
import kotlin.coroutines.f_2
import kotlin.coroutines.h_2
import plant.garden.data.CareDataRepository as GardenRepository
import rj.B_2
import rj.G
import rj.J0_2
import rj.S_2
import rj.r
import rk.a
import settings.PlantFavoritesStore
import wj.C_2

/**
 * Ids 0–24 have their own branch; any other id falls through to the final else branch.
 */
class ModuleDefinition(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The scope is not stored; this constructor only fixes id 9, the branch that relaunches
     * MainActivity.
     */
    constructor(scope: ActivityScope) : this(9)

    /**
     * Each branch casts both arguments, even ones it does not use, so arguments of the wrong type
     * fail with ClassCastException before any work is done.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = first as rk.a
                second as ok.a
                // The result of scope.a for the PlantDatabase class is cast and passed as the
                // repository's only constructor argument.
                val database = scope.a(null, PlantDatabase::class, null) as PlantDatabase
                PlantCategoryRepository(database)
            }
            1 -> {
                val scope = first as rk.a
                second as ok.a
                val apiService = scope.a(null, ApiService::class, null) as ApiService
                // The two lookups run in constructor order: the ApiService first, then the
                // PlantDatabase.
                val database = scope.a(null, PlantDatabase::class, null) as PlantDatabase
                PlantRepository(apiService, database)
            }
            2 -> {
                first as rk.a
                second as ok.a
                LazyHolder()
            }
            3 -> {
                val scope = first as rk.a
                second as ok.a
                val reminderDao = scope.a(null, ReminderDao::class, null) as ReminderDao
                PlantScheduleRepository2(reminderDao)
            }
            4 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins element strings with ", ": folding A then B from "" gives "A" and then "A,
                // B", with no leading separator.
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            5 -> {
                // Adds the element to the context, keeping the interceptor as the last entry
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Dropping the element's own key first means an element whose key is already
                // present replaces the old entry instead of duplicating it.
                val removed = acc.minusKey(element.key)
                val empty = h_2.a
                // If nothing is left after the removal, the element alone is the result.
                if (removed !== empty) {
                    val interceptorKey = e_2.u8
                    val interceptor = removed.get(interceptorKey) as e_2?
                    if (interceptor == null) {
                        result = d_2(element, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        if (left === empty) {
                            // Only the interceptor remained, so it is wrapped around the element
                            // alone.
                            result = d_2(interceptor, result)
                        } else {
                            val combined = d_2(element, left)
                            result = d_2(interceptor, combined)
                        }
                    }
                }
                result
            }
            6 -> {
                val size = first as Float
                val lineHeight = second as Float
                val defaults = AppTypographyDefaults.INSTANCE
                // The weights passed are z_2.h, z_2.g, z_2.f and z_2.e; every style shares the
                // caller's size and line height.
                val bold = TextStyleFactory.create(size, lineHeight, z_2.h)
                val semiBold = TextStyleFactory.create(size, lineHeight, z_2.g)
                val medium = TextStyleFactory.create(size, lineHeight, z_2.f)
                val regularWeight = z_2.e
                val regular = TextStyleFactory.create(size, lineHeight, regularWeight)
                // Built with the same weight as regular, so the last two styles come out
                // identical.
                val regularSecondary = TextStyleFactory.create(size, lineHeight, regularWeight)
                AppTypography(bold, semiBold, medium, regular, regularSecondary)
            }
            7 -> {
                first as rk.a
                second as ok.a
                PlantDetailStateHolder()
            }
            8 -> {
                val size = first as Float
                val lineHeight = second as Float
                val defaults = CompactTypographyDefaults.INSTANCE
                // Mirrors branch 6 but uses CompactTextStyleFactory and yields a
                // CompactTypography.
                val bold = CompactTextStyleFactory.create(size, lineHeight, z_2.h)
                val semiBold = CompactTextStyleFactory.create(size, lineHeight, z_2.g)
                val medium = CompactTextStyleFactory.create(size, lineHeight, z_2.f)
                val regularWeight = z_2.e
                val regular = CompactTextStyleFactory.create(size, lineHeight, regularWeight)
                val regularSecondary = CompactTextStyleFactory.create(size, lineHeight, regularWeight)
                CompactTypography(bold, semiBold, medium, regular, regularSecondary)
            }
            9 -> {
                val activity = first as Activity
                second as IdentifyServiceType
                // MainActivity is started before finishAffinity, so the new screen is launched
                // while the current one still exists; finishAffinity then closes this activity and
                // those below it in the task that share its affinity.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finishAffinity()
                Unit
            }
            10 -> {
                val activity = first as Activity
                second as IdentifyServiceType
                // The timestamp is written only while it is still 0, so repeated calls keep the
                // first recorded time.
                if (IdentifyAnalytics.sessionElapsed == 0L) {
                    IdentifyAnalytics.sessionElapsed = System.currentTimeMillis()
                }
                activity.finish()
                Unit
            }
            11 -> {
                val activity = first as Activity
                second as IdentifyServiceType
                val repository = NativeAdRepository.INSTANCE
                // A missing entry yields null, which passes the check below, so the first call for
                // this key always triggers a request.
                val state = repository.adStates.get("KEY_NATIVE_AD_FROM_IDENTIFY") as AdState?
                // Only request the native ad when it is neither loading nor loaded yet
                if (state !is Loading && state !is Loaded) {
                    val settings = repository.settings
                    // Both flags default to true when the preference has never been written.
                    val showNativeHigh1 = ((settings as i_2<*>).getValue() as AppPreferences).preferences
                        .getBoolean("show_511_idres_a_native_high1", true)
                    val showNativeHigh = ((settings as i_2<*>).getValue() as AppPreferences).preferences
                        .getBoolean("show_511_idres_a_native_high", true)
                    repository.nativeConfig
                    repository.nativeConfig
                    // The config takes showNativeHigh before showNativeHigh1, so swapping these
                    // positional arguments would swap the two flags.
                    NativeAdRepository.createNativeAd(
                        activity,
                        NativePlantDetailConfig(
                            showNativeHigh, showNativeHigh1, nativeHighFloorId = "<NATIVE_AD_UNIT_ID_1>",
                            nativeNormalId = "<NATIVE_AD_UNIT_ID_2>"
                        )
                    ).load(
                        NativeAdResultHandler(repository, 0),
                        NativeAdResultHandler(repository, 1),
                        RemoveSessionTask(repository, 2)
                    )
                }
                Unit
            }
            12 -> {
                val flag = first as Boolean
                second as CoroutineContext.Element
                // The element is only type-checked; the boolean accumulator passes through
                // unchanged.
                flag
            }
            // Ids 13 and 14 do the same thing: they add the element onto the accumulated context.
            13 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            14 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            15 -> CoroutineModule.createScope(first as rk.a, second as ok.a)
            16 -> CacheModule.createCache(first as rk.a, second as ok.a)
            17 -> CacheModule.createCacheStore(first as rk.a, second as ok.a)
            18 -> {
                first as rk.a
                second as ok.a
                val job = G.e()
                val defaultDispatcher = S_2.a
                // The context from f_2.d is extended with a CoroutineErrorHandler built with key
                // B_2.a and id 3, and the combined context is handed to G.b.
                val context = f_2.d(job, yj.d_2.b)
                val handlerKey = B_2.a
                G.b(context.plus(CoroutineErrorHandler(handlerKey, 3)))
            }
            19 -> {
                val scope = first as rk.a
                second as ok.a
                val repository = scope.a(null, HomeRepository::class, null) as HomeRepository
                // The HomeRepository comes from scope.a and is the view model's only dependency.
                HomeViewModel(repository)
            }
            20 -> {
                val scope = first as rk.a
                second as ok.a
                val repository = scope.a(null, GardenRepository::class, null) as GardenRepository
                // A second lookup supplies the f0_2 value that GardenViewModel takes as its second
                // argument.
                val savedState = scope.a(null, f0_2::class, null) as f0_2
                GardenViewModel(repository, savedState)
            }
            21 -> {
                first as rk.a
                second as ok.a
                PlantFavoritesStore()
            }
            22 -> {
                val count = first as Int
                second as CoroutineContext.Element
                // Adds one per element, so folding n elements from 0 returns n.
                count + 1
            }
            23 -> {
                // Counts thread context elements; returns the element itself when the count is zero
                val element = second as CoroutineContext.Element
                var result: Any? = first
                if (element is J0_2) {
                    // A non-Int accumulator, such as an element returned earlier, counts as 1.
                    val count = (first as? Int) ?: 1
                    // Example: starting at 0, the first J0_2 x returns x; a second J0_2 y then
                    // sees a non-Int, treats it as 1 and returns 2.
                    result = if (count == 0) element else count + 1
                }
                result
            }
            24 -> {
                val found = first as J0_2?
                val element = second as CoroutineContext.Element
                // Once a J0_2 has been found it is kept, so the first match in fold order wins.
                found ?: if (element is J0_2) element else null
            }
            else -> {
                // Stores the previous thread state of each thread context element
                val state = first as C_2
                val element = second as CoroutineContext.Element
                if (element is J0_2) {
                    // The value from element.r(state.a) goes into state.b and the element into
                    // state.c at the same index, keeping both arrays paired slot by slot.
                    val oldValue = element.r(state.a)
                    val index = state.d
                    state.b[index] = oldValue
                    // Example: with state.d = 0, both writes go to slot 0 and state.d becomes 1;
                    // both arrays must have room for every J0_2 element, or the writes throw
                    // ArrayIndexOutOfBoundsException.
                    state.d = 1 + index
                    state.c[index] = element
                }
                // Elements that are not J0_2 leave the state untouched, and the same state object
                // is returned for the next fold step.
                state
            }
        }
    }
}
