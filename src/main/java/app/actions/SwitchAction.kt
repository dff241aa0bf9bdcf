/*
 * Defines one function object that runs one of many small callbacks, chosen by kind. Each callback
 * reads captured and arg by casting them to the types its branch expects. The callbacks forward
 * card and tool clicks, export Chucker transactions, drive navigation, select billing packages,
 * throttle clicks, and build serialization descriptors, a Room garden query or a SharedPreferences
 * handle. Most branches return Unit. The descriptor, query source, list and preferences branches
 * return the built value, so callers must read the result according to the kind they created.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import Cb.KoinDefinition

import D7.ElementsBuilder
import app.home.ClickWrapper

import Fb.ExportFormat

import app.navigation.PlantSelectLambda

import Kh.IllegalEffectException

import Kj.DescriptorInit
import Kj.TypeSerializer

import Mj.Descriptor
import Mj.PolymorphicKind
import Mj.StructureKind

import Oj.EnumDescriptor
import Oj.EnumSerializer
import Oj.values
import Oj.GeneratedDescriptor
import Oj.SingletonSerializer

import Q0.MutableStateHolder

import billing.VslBillingViewModel

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.elrino.billing.model.Lifetime
import com.elrino.billing.model.Monthly
import com.elrino.billing.model.Quarterly
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslToolConfig
import com.elrino.billing.model.Weekly
import com.elrino.billing.model.Yearly
import com.elrino.database.PlantDatabase
import com.elrino.database.PlantDatabase_Impl
import com.elrino.database.getCareDao
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.my_garden.ui.MyPlantEvent
import com.elrino.my_garden.ui.PlantType
import com.elrino.elvomex.ui.compose.chatbot.ChatRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.a
import com.chuckerteam.chucker.internal.ui.g
import com.chuckerteam.chucker.internal.ui.h
import com.chuckerteam.chucker.internal.ui.i

import ei.GardenModel

import java.util.TreeMap

import androidx.navigation.NavController as Navigator
import androidx.navigation.NavOptions.Builder as OptionsBuilder
import app.navigation.HomeNavItem
import app.navigation2.clearTo
import app.navigation2.goBack
import app.navigation2.selectTab

import kotlin.jvm.internal.K_2

/**
 * kind fixes what captured and arg must be, and a mismatched pair throws ClassCastException at the
 * cast. Any kind outside 0 to 28 falls to the last branch, which passes arg as an xa.SelectedItem
 * to captured.
 */
class SwitchAction(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val arg: Any?) : () -> Any? {
  override operator fun invoke(): Any? = when (kind) {
    0 -> {
        val onCardClick = captured as KoinDefinition
        val config = arg as VslBannerToolConfig
        // Only the banner's feature flag and direction reach the definition, not the whole config;
        // kind 1 does the same with a tool's direction.
        onCardClick.invoke(config.isFeature, config.bannerDirection)
        Unit
    }
    1 -> {
        val onToolClick = captured as KoinDefinition
        val tool = arg as VslToolConfig
        onToolClick.invoke(tool.isFeature, tool.toolDirection)
        Unit
    }
    2 -> {
        MainActivity.i
        // Ordinal 0 writes transactions.txt and ordinal 1 writes transactions.har. Any other
        // ordinal throws IllegalEffectException(0).
        val ordinal = (captured as ExportFormat).ordinal
        val activity = arg as MainActivity
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw IllegalEffectException(0)
            }
            activity.h.a("transactions.har")
        } else {
            activity.g.a("transactions.txt")
        }
        Unit
    }
    // The back stack is popped before the callback runs, so the callback runs after the pop.
    3 -> {
        (captured as Navigator).popBackStack()
        (arg as () -> Any?).invoke()
        Unit
    }
    4 -> {
        // A null activity skips opening, and arg is cast only when the activity is present.
        val activity = captured as Activity?
        if (activity != null) {
            t8.IdentifyNavigator.open(activity, arg as IdentifyServiceType)
        }
        Unit
    }
    5 -> {
        // Any unmatched string maps to IDENTIFY like TYPE_IDENTIFY does. For example, TAB_CARE
        // gives CARE and an empty string gives IDENTIFY.
        val type = when (captured as String) {
            "TYPE_IDENTIFY" -> PlantType.IDENTIFY
            "TYPE_DIAGNOSE" -> PlantType.DIAGNOSE
            "TAB_CARE" -> PlantType.CARE
            else -> PlantType.IDENTIFY
        }
        // Options come from a fresh builder with nothing set. They are passed with the chosen type
        // and the string result.
        val options = OptionsBuilder().build()
        com.bumptech.glide.c_2.F(arg as Navigator, options, type, "result")
        Unit
    }
    6 -> {
        val screenOpenChatBot = (arg as ChatRoute).screenOpenChatBot
        (captured as PlantSelectLambda).invoke(screenOpenChatBot)
        Unit
    }
    7 -> {
        // When the held value equals what K_2.a.b returns for PlantResultRoute, the branch selects
        // the home tab and clears the back stack down to HomeRoute. Otherwise it goes back one
        // step.
        val value = (arg as MutableStateHolder<*>).value as GardenModel?
        val factory = K_2.a
        val areEqual = value == factory.b(PlantResultRoute::class.java)
        val navigator = captured as app.navigation2.RootNavigator
        if (areEqual) {
            navigator.selectTab(HomeNavItem)
            val homeRoute = factory.b(HomeRoute::class.java)
            navigator.backStack.clearTo(homeRoute)
        } else {
            navigator.goBack()
        }
        Unit
    }
    8 -> {
        val state = captured as MutableStateHolder<String?>
        val value = state.value
        // The held id is cleared after DeletePlant is sent, so a second call without a new id does
        // nothing.
        if (value != null) {
            val plant = MyPlantEvent.DeletePlant(value)
            (arg as (MyPlantEvent.DeletePlant) -> Unit)(plant)
            state.value = null
        }
        Unit
    }
    9 -> with(captured as (PlantType) -> Unit) { this(arg as PlantType) }
    // Builds a polymorphic-kind descriptor named by captured, with an empty descriptor array. Its
    // elements come from a DescriptorInit over the serializer in arg.
    10 -> app.ads.util.Descriptors.build(captured as String, PolymorphicKind.kind, emptyArray<Descriptor>(), DescriptorInit(arg as TypeSerializer, 0))
    11 -> {
        val serializer = captured as EnumSerializer
        val values = serializer.values
        // The descriptor is sized to the number of enum values and gets one element per value, in
        // array order, each with the flag false. For example, three values give elements 0 to 2.
        val descriptor: GeneratedDescriptor = EnumDescriptor(arg as String, values.size)
        for (value in values) {
            descriptor.addElement(value.name, false)
        }
        descriptor
    }
    // Same build call as kind 10, but with structure kind and an ElementsBuilder over the
    // singleton serializer.
    12 -> app.ads.util.Descriptors.build(captured as String, StructureKind.kind, emptyArray<Descriptor>(), ElementsBuilder(arg as SingletonSerializer, 10))
    13 -> {
        val careDao = ((captured as plant.garden.data.GardenDataSource).database as PlantDatabase).getCareDao()
        val queryPool: TreeMap<*, *> = androidx.room.RoomSQLiteQuery.queryPool
        // The query has one placeholder, bound to arg as the source id. It returns the plants in
        // that source's garden, newest added first.
        val query = Ub.g_2.g(1,
            "\n    SELECT \n            mg.id,\n            p.id AS plantId,\n            p.commonName,\n            p.avatar,\n            p.description\n    FROM plant p\n    INNER JOIN my_garden mg ON p.id = mg.plantId\n    WHERE mg.sourceId = ?\n    ORDER BY mg.addedDate DESC\n")
        query.bindString(1, arg as String)
        val tables = arrayOf("plant", "my_garden")
        val database = careDao.database as PlantDatabase_Impl
        // The query source is told both tables the query reads, plant and my_garden, along with
        // the query and the database.
        X6.PlantQuerySource(query, database, tables)
    }
    14 -> (captured as Context).unregisterReceiver(arg as com.facebook.internal.c_2)
    // Monthly, Quarterly, Yearly and Weekly all select with code 2, and Lifetime selects with code
    // 1. A null package id is sent as an empty string.
    15 -> with(captured as VslBillingViewModel) { updatePackage(2, (arg as Monthly).idPackage.orEmpty()); Unit }
    16 -> with(captured as VslBillingViewModel) { updatePackage(2, (arg as Quarterly).idPackage.orEmpty()); Unit }
    17 -> with(captured as VslBillingViewModel) { updatePackage(2, (arg as Yearly).idPackage.orEmpty()); Unit }
    18 -> with(captured as VslBillingViewModel) { updatePackage(1, (arg as Lifetime).idPackage.orEmpty()); Unit }
    19 -> with(captured as VslBillingViewModel) { updatePackage(2, (arg as Weekly).idPackage.orEmpty()); Unit }
    20 -> {
        // Mode 0 is Context.MODE_PRIVATE, and the opened SharedPreferences is returned as the
        // branch result.
        val name = (arg as app.language3.LanguagePreferences).preferencesName
        (captured as Context).getSharedPreferences(name, 0)
    }
    21 -> (captured as SharedPreferences).unregisterOnSharedPreferenceChangeListener(arg as SharedPreferences.OnSharedPreferenceChangeListener)
    22 -> {
        val multipleEventsCutter = captured as debounce.ClickDebouncer
        val event = ClickWrapper(7, arg as () -> Unit)
        // Ignores clicks that arrive within 700 ms of the previous one.
        if (System.currentTimeMillis() - multipleEventsCutter.lastEventTimeMs >= 700L) {
            event.invoke()
            // The timestamp is taken again after the click has run, so the window starts when the
            // handler finishes. A click ending at t=1000 blocks clicks until t=1700.
            multipleEventsCutter.lastEventTimeMs = System.currentTimeMillis()
        }
        Unit
    }
    23 -> with(captured as (app.plant.ui2.PlantEntry) -> Unit) { this(arg as app.plant.ui2.PlantEntry) }
    24 -> {
        val event = ClickWrapper(11, arg as () -> Unit)
        // Same 700 ms window as kind 22, but timed by ClickGuard.lastClickTimeMs instead of
        // ClickDebouncer's field.
        val throttle = captured as clickguard.ClickGuard
        // Ignores clicks that arrive within 700 ms of the previous one.
        if (System.currentTimeMillis() - throttle.lastClickTimeMs >= 700L) {
            event.invoke()
            throttle.lastClickTimeMs = System.currentTimeMillis()
        }
        Unit
    }
    // Returns a one-element list holding the key paired with the garden model.
    25 -> listOf((captured as l4.TypeKey) to (arg as GardenModel))
    26 -> with(captured as (app.plants3.TypeCategoryModel) -> Unit) { this(arg as app.plants3.TypeCategoryModel) }
    27 -> {
        val category = captured as app.plants3.PlantCategoryModel
        // The plantId --- is skipped, so no selection is sent for it.
        if (category.plantId != "---") {
            (arg as PlantSelectLambda).invoke(category.plantId)
        }
        Unit
    }
    28 -> {
        // The diagnosed plant's id is reported together with the fixed tag TYPE_DIAGNOSE.
        val plantId = (arg as app.diagnose.PlantDiagnoseResultState).plantDiagnoseSummary.basicInfo.plantId
        (captured as (String, String) -> Unit)("TYPE_DIAGNOSE", plantId)
        Unit
    }
    else -> with(captured as (xa.SelectedItem) -> Unit) { invoke(arg as xa.SelectedItem) }
  }
}
