/*
 * Supplies the composable bodies for three navigation destinations and one garden list row, chosen
 * by tag. The type payload must have depends on tag: a PlantSelectLambda for 0, a NavActionLambda
 * for 1, a Function0 for 2, and a LinkedHashMap from category to plants otherwise. Each c call
 * casts its four arguments to what its branch needs and returns Unit.
 */
package app.navigation

import app.actions.SwitchAction as CapturedAction
import android.os.Bundle
import botanist.BotanistConfigUpdateJob
import app.rewardads.ConfigHolder as BotanistConfigUpdater
import Q0.*
import ik.b_3
import qk.b
import rk.a
import xe.ComposeUtils
import com.elrino.elvomex.ui.compose.chatbot.ChatRoute
import app.config.ModuleDefinitionF as RemoteConfigRepository
import app.settings2.RemoteConfigStore as RemoteConfigRepositoryImpl
import theme.Dimens
import R6.a as Plant
import app.settings.ChatbotPreferences as BotanistPreferences
import androidx.navigation.toRoute
import app.ads.events.AdEventLogger as Screens

/**
 * Composable content for the navigation destinations and the garden list items,
 * selected by [tag].
 */
class ComposableDestination(val payload: Any, val tag: Int) :
    Xh.m_2 {

    /**
     * Every cast is unchecked at this point, so a payload whose type does not match the tag throws
     * ClassCastException when that branch casts it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (tag) {
        0 -> {
            val animatedScope = p1 as t0.f_2
            val navBackStackEntry = p2 as k3.n_2
            val composer = p3 as Q0.m_2
            (p4 as Number).toInt()
            // Decode the ChatRoute from the entry's arguments (an entry with no arguments from an
            // empty Bundle; the argument types the destination declares).
            val chatRoute = navBackStackEntry.toRoute<ChatRoute>()

            val composerImpl = composer as Q0.q_2
            composerImpl.R(414512006)
            val koinScope = fk.b.a(composerImpl)
            composerImpl.R(1274527078)
            composerImpl.p(false)
            composerImpl.R(1274527144)
            // The repository is resolved from koinScope once and cached with a0. It is resolved
            // again only when f reports a change or nothing has been stored yet.
            val repositoryChanged = composerImpl.f(null) or composerImpl.f(koinScope)
            var repository = composerImpl.G()
            val empty = Q0.l_2.a
            if (repositoryChanged || repository === empty) {
                repository = koinScope.a(null, RemoteConfigRepository::class, null)
                composerImpl.a0(repository)
            }
            composerImpl.p(false)
            composerImpl.p(false)
            val remoteConfig = (repository as RemoteConfigRepositoryImpl).remoteConfig
            // Copy the botanist settings into preferences once the last fetch succeeded.
            if (remoteConfig.d().b_3 == -1) {
                // The updater comes from the global KoinApplication, not from koinScope. If none
                // has been started, IllegalStateException propagates out of c.
                val koinApplication = ik.a.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val configUpdater = (koinApplication.b_3 as qk.a).b
                    .a(null, BotanistConfigUpdater::class, null) as BotanistConfigUpdater
                val coroutineScope = rj.G.b(yj.d_2.b)
                val botanistPreferences = configUpdater.sharedPref
                rj.G.y(coroutineScope, null, null, BotanistConfigUpdateJob(botanistPreferences, remoteConfig, null), 3)
                val showReward = remoteConfig.c("show_botanist_o_reward")
                val properties = BotanistPreferences.delegatedProperties
                // Each delegate is paired with the delegatedProperties entry at the index used
                // here: 0, 1 and then 3 for freeTimesDelegate. Keep index and delegate together
                // when editing.
                botanistPreferences.showRewardDelegate.setValue(botanistPreferences, properties[0], showReward)
                val showRewardHigh = remoteConfig.c("show_botanist_o_reward_high")
                botanistPreferences.showRewardHighDelegate.setValue(botanistPreferences, properties[1], showRewardHigh)
                val freeTimes = remoteConfig.f("botanist_gen_free_times").toInt()
                botanistPreferences.freeTimesDelegate.setValue(botanistPreferences, properties[3], freeTimes)
            }

            val avatarUrl = chatRoute.avatarUrl
            composerImpl.Q(513327564)
            val plantSelect = payload as PlantSelectLambda
            // onBack is rebuilt only when plantSelect or chatRoute changes or nothing is cached.
            // Otherwise the same CapturedAction(6, ...) instance reaches SubscriptionScreen on
            // every pass.
            val backChanged = composerImpl.f(plantSelect) or composerImpl.f(chatRoute)
            var onBack = composerImpl.G()
            if (backChanged || onBack === empty) {
                onBack = CapturedAction(6, plantSelect, chatRoute)
                composerImpl.a0(onBack)
            }
            val function = onBack as Function0<*>
            composerImpl.p(false)
            ComposeUtils.SubscriptionScreen(avatarUrl, null, null, function as () -> Unit, composerImpl, 0)
            Unit
        }
        1 -> {
            val animatedScope = p1 as t0.f_2
            val navBackStackEntry = p2 as k3.n_2
            val composer = p3 as Q0.m_2
            (p4 as Number).toInt()
            Screens.DetailScreen(null, null, payload as NavActionLambda, composer, 0)
            Unit
        }
        2 -> {
            val animatedScope = p1 as t0.f_2
            val navBackStackEntry = p2 as k3.n_2
            val composer = p3 as Q0.m_2
            (p4 as Number).toInt()
            De.b.b(false, payload as Function0<*>, composer, 0)
            Screens.ReminderScaffold(0, composer)
            Unit
        }
        else -> {
            // Garden list item: a category header followed by its plants.
            val itemScope = p1 as B0.c_2
            val index = (p2 as Number).toInt()
            val composer = p3 as Q0.m_2
            val changed = (p4 as Number).toInt()
            // The index slot sits at 0x30: 32 when d(index) returns true, 16 otherwise, unless the
            // caller already set it.
            val dirty = if ((changed and 0x30) == 0) {
                changed or (if ((composer as Q0.q_2).d(index)) 32 else 16)
            } else {
                changed
            }
            // Skipping needs bit 0 clear, the index slot at 16, and bit 128, which only the
            // caller's changed can set. changed = 128 with d(index) false gives 144 and may skip;
            // changed = 0 gives 16 and always draws.
            if ((dirty and 0x91) == 144 && (composer as Q0.q_2).x()) {
                composer.L()
            } else {
                val grouped = payload as LinkedHashMap<String?, List<Plant>?>
                // Keys are indexed in insertion order. An index past the last key, a null key or a
                // missing list draws nothing for this row.
                val category = grouped.keys.toList().getOrNull(index)
                val plantsOfCategory = grouped[category]
                if (plantsOfCategory != null && category != null) {
                    Screens.SectionTitle(category, composer, 0)
                    // A0.c_2.b with a Dimens.dp(12) modifier comes before every ReminderCard, so
                    // the first card also has it between itself and the title.
                    for (plant in plantsOfCategory) {
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.e(c1.l_2.a, Dimens.dp(12)),
                        )
                        Screens.ReminderCard(plant, null, composer, 0)
                    }
                }
            }
            Unit
        }
    }
}
