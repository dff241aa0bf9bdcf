/*
 * Returns one value for each integer kind when invoked. The values include template config
 * sections, Gson instances, a repository, model and state objects, route serializers, Retrofit API
 * services, a count, or Unit. The kind is fixed at construction, so every call takes the same
 * branch. Kinds 8, 9, 10 and 27 build a new object on every call. Kinds with no branch return
 * DefaultValue.instance instead of throwing.
 */
package app.firstopen.language

import api.AuxiliaryApi
import api.PrimaryApi
import api.SecondaryApi
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import com.elrino.my_garden.ui.PlantType
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.elvomex.ui.compose.navigation.LanguageRoute
import com.elrino.elvomex.ui.compose.navigation.PlantResultRoute
import com.elrino.elvomex.ui.compose.navigation.ProfileRoute
import com.elrino.elvomex.ui.compose.navigation.ScannerRoute
import com.elrino.elvomex.ui.compose.navigation.SettingRoute
import defaults.DefaultValue
import chucker.JsonConverterHolder as GsonHolder
import network.NetworkModule
import onboardingstate.OnboardingState
import repository.LocalRepository
import serialnames.createSerializer
import template1config.Template1ConfigHolder
import template2config.Template2ConfigHolder
import template3config.Template3ConfigHolder
import widgets.WidgetModel
import java.util.Objects

class SwitchSupplier(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // This is read before the when, so every kind touches NetworkModule, not only the Retrofit
        // kinds 19, 23 and 24.
        val apiProvider = NetworkModule.apiProvider
        return when (kind) {
            0 -> Template1ConfigHolder.instance.config().languageConfig
            1 -> Template1ConfigHolder.instance.config().onboardingConfig
            // Kinds 2, 3, 4, 21 and 22 return Unit, which is a non-null result.
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> {
                // The stored config is never a VslTemplate2Config, so this cast always throws.
                Template2ConfigHolder.instance.config() as VslTemplate2Config
                null
            }
            6 -> {
                // The builder is set up by assigning its fields and then built with a(). The
                // policy is null-checked before it is assigned, so a null policy fails here with
                // NullPointerException.
                val builder = com.google.gson.k_2()
                builder.j = false
                val policy = com.google.gson.i_2.e
                Objects.requireNonNull(policy)
                builder.k = policy
                builder.a()
            }
            7 -> {
                val gson: com.google.gson.j_2 = GsonHolder.lazyGson.value
                // Unlike kind 6, this builder is seeded from the shared, lazily created Gson in
                // GsonHolder, and only g is set before building.
                val builder = com.google.gson.k_2(gson)
                builder.g = true
                builder.a()
            }
            8 -> LocalRepository()
            9 -> WidgetModel()
            10 -> WidgetModel()
            11 -> Template2ConfigHolder.instance.config().languageConfig
            12 -> CategoriesRoute.createSerializer()
            13 -> HomeRoute.createSerializer()
            14 -> LanguageRoute.createSerializer()
            15 -> PlantResultRoute.createSerializer()
            16 -> ProfileRoute.createSerializer()
            17 -> ScannerRoute.createSerializer()
            18 -> SettingRoute.createSerializer()
            19 -> apiProvider.retrofits().auxiliaryRetrofit.value.create(AuxiliaryApi::class.java)
            // Returns the number of PlantType entries as an Int, not the entries themselves.
            20 -> PlantType.entries.size
            21 -> Unit
            22 -> Unit
            // Kinds 23 and 24 share the main retrofit, while kind 19 uses auxiliaryRetrofit. Each
            // call asks Retrofit to create a new service proxy.
            23 -> apiProvider.retrofits().retrofit.value.create(PrimaryApi::class.java)
            24 -> apiProvider.retrofits().retrofit.value.create(SecondaryApi::class.java)
            25 -> Template2ConfigHolder.instance.config().onboardingConfig
            26 -> Template2ConfigHolder.instance.config() as VslTemplate2Config
            27 -> OnboardingState()
            28 -> {
                // The stored config is never a VslTemplate3Config, so this cast always throws.
                Template3ConfigHolder.instance.config() as VslTemplate3Config
                null
            }
            else -> DefaultValue.instance
        }
    }
}
