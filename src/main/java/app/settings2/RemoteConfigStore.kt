/*
 * Holds a remote-config object and copies its values into the app's shared preferences.
 * RemoteConfigFetchJob reads remoteConfig from this store to start its work. saveRemoteConfig
 * copies 24 values, two strings, three integers and nineteen booleans, into preferences under the
 * same key names they have in the config. Nothing is written unless the config passed in has
 * d().b_3 equal to -1.
 */
package app.settings2

import app.config.ModuleDefinitionF
import app.prefs2.AppPreferences as ModuleDefinitionG

class RemoteConfigStore(val sharePref: ModuleDefinitionG) : ModuleDefinitionF {
    /**
     * Created once per store from Kb.j_2.q(); the fetch job submits its call on this object's
     * executor and listens on its task.
     */
    val remoteConfig: Nf.c_2 = Kb.j_2.q()

    val configEvents: uj.n0_2<Unit>
            = uj.o0_2.b(1, 0, tj.a.DROP_LATEST, 2)

        /**
         * Reads from the config passed in, not from the remoteConfig field, so any instance handed
         * to it is what gets saved.
         */
        override fun saveRemoteConfig(remoteConfig: Nf.c_2) {
            // Any value other than -1 returns at once, leaving every stored preference as it was.
            if (remoteConfig.d().b_3 == -1) {
                // Strings are read with g, integers with f and booleans with c, each by the same
                // key it is then written under.
                val service_api_key = remoteConfig.g("service_api_key")
                val preferences = sharePref.preferences
                // Each key gets its own editor and apply, so in-memory values change one key at a
                // time. A reader on another thread can see some keys updated before others, and
                // apply persists in the background without reporting a failure.
                var edit = preferences.edit()
                edit.putString("service_api_key", service_api_key)
                edit.apply()

                var update_app = remoteConfig.g("update_app")
                edit = preferences.edit()
                edit.putString("update_app", update_app)
                edit.apply()

                // f's result is narrowed with toInt before storage, so a value outside Int range
                // is not kept unchanged. The same holds for the two free-times counts below.
                var optional_update_times_show = remoteConfig.f("optional_update_times_show").toInt()
                edit = preferences.edit()
                edit.putInt("optional_update_times_show", optional_update_times_show)
                edit.apply()

                edit = preferences.edit()
                // The reward flags are stored as a plain and a high key for each of the two
                // identify features; each key is written independently of its partner.
                val show_ulidentify_o_reward = remoteConfig.c("show_ulidentify_o_reward")
                edit.putBoolean("show_ulidentify_o_reward", show_ulidentify_o_reward)
                edit.apply()

                edit = preferences.edit()
                val show_ulidentify_o_reward_high = remoteConfig.c("show_ulidentify_o_reward_high")
                edit.putBoolean("show_ulidentify_o_reward_high", show_ulidentify_o_reward_high)
                edit.apply()

                edit = preferences.edit()
                val show_camidentify_o_reward = remoteConfig.c("show_camidentify_o_reward")
                edit.putBoolean("show_camidentify_o_reward", show_camidentify_o_reward)
                edit.apply()

                edit = preferences.edit()
                val show_camidentify_o_reward_high = remoteConfig.c("show_camidentify_o_reward_high")
                edit.putBoolean("show_camidentify_o_reward_high", show_camidentify_o_reward_high)
                edit.apply()

                var camidentify_gen_free_times = remoteConfig.f("camidentify_gen_free_times").toInt()
                edit = preferences.edit()
                edit.putInt("camidentify_gen_free_times", camidentify_gen_free_times)
                edit.apply()

                var ulidentify_gen_free_times = remoteConfig.f("ulidentify_gen_free_times").toInt()
                edit = preferences.edit()
                edit.putInt("ulidentify_gen_free_times", ulidentify_gen_free_times)
                edit.apply()

                edit = preferences.edit()
                // Native-placement flags come as high and high1 pairs per placement, each its own
                // key, so a pair's members can hold different values.
                val show_401_home_a_native_high = remoteConfig.c("show_401_home_a_native_high")
                edit.putBoolean("show_401_home_a_native_high", show_401_home_a_native_high)
                edit.apply()

                edit = preferences.edit()
                val show_401_home_a_native_high1 = remoteConfig.c("show_401_home_a_native_high1")
                edit.putBoolean("show_401_home_a_native_high1", show_401_home_a_native_high1)
                edit.apply()

                edit = preferences.edit()
                val show_511_idres_a_native_high = remoteConfig.c("show_511_idres_a_native_high")
                edit.putBoolean("show_511_idres_a_native_high", show_511_idres_a_native_high)
                edit.apply()

                edit = preferences.edit()
                val show_511_idres_a_native_high1 = remoteConfig.c("show_511_idres_a_native_high1")
                edit.putBoolean("show_511_idres_a_native_high1", show_511_idres_a_native_high1)
                edit.apply()

                edit = preferences.edit()
                val show_701_gdn_a_native_high = remoteConfig.c("show_701_gdn_a_native_high")
                edit.putBoolean("show_701_gdn_a_native_high", show_701_gdn_a_native_high)
                edit.apply()

                edit = preferences.edit()
                val show_701_gdn_a_native_high1 = remoteConfig.c("show_701_gdn_a_native_high1")
                edit.putBoolean("show_701_gdn_a_native_high1", show_701_gdn_a_native_high1)
                edit.apply()

                var show_711_mgres_a_native_high = remoteConfig.c("show_711_mgres_a_native_high")
                edit = preferences.edit()
                edit.putBoolean("show_711_mgres_a_native_high", show_711_mgres_a_native_high)
                edit.apply()

                edit = preferences.edit()
                val show_711_mgres_a_native_high1 = remoteConfig.c("show_711_mgres_a_native_high1")
                edit.putBoolean("show_711_mgres_a_native_high1", show_711_mgres_a_native_high1)
                edit.apply()

                edit = preferences.edit()
                // The feature flags that follow are copied the same way: whatever c returns for a
                // key overwrites what that key held before, with no default chosen here.
                val show_diagnose_feature = remoteConfig.c("show_diagnose_feature")
                edit.putBoolean("show_diagnose_feature", show_diagnose_feature)
                edit.apply()

                edit = preferences.edit()
                val show_scanforcare_feature = remoteConfig.c("show_scanforcare_feature")
                edit.putBoolean("show_scanforcare_feature", show_scanforcare_feature)
                edit.apply()

                edit = preferences.edit()
                val show_identify_feature = remoteConfig.c("show_identify_feature")
                edit.putBoolean("show_identify_feature", show_identify_feature)
                edit.apply()

                edit = preferences.edit()
                val show_reminder_feature = remoteConfig.c("show_reminder_feature")
                edit.putBoolean("show_reminder_feature", show_reminder_feature)
                edit.apply()

                edit = preferences.edit()
                val show_botanist_feature = remoteConfig.c("show_botanist_feature")
                edit.putBoolean("show_botanist_feature", show_botanist_feature)
                edit.apply()

                edit = preferences.edit()
                val show_garden_feature = remoteConfig.c("show_garden_feature")
                edit.putBoolean("show_garden_feature", show_garden_feature)
                edit.apply()

                edit = preferences.edit()
                // Written last, so a reader polling these keys sees this one change after all the
                // others from the same save.
                val show_categories_feature = remoteConfig.c("show_categories_feature")
                edit.putBoolean("show_categories_feature", show_categories_feature)
                edit.apply()
            }
        }
}
