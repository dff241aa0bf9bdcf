/*
 * Runs one of many small, unrelated single-argument functions, picked by a case index fixed at
 * construction, so one class can serve wherever a `(Any?) -> Any?` function is expected. The
 * branches format map entries and query-string pairs, set cache timings, search or observe a
 * stored HTTP transaction table, register Koin definitions into a module, set navigation pop-up
 * options, find serializers for classes, build a JSON element descriptor, and forward ad events to
 * a callback. Each branch casts its argument to the one type it expects, so each index must be
 * paired with an argument of that type. The class keeps no state besides the index. The file-level
 * suppression lets the code reach members that Kotlin visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.text.TextUtils
import app.ads2.AdCallback
import app.config.ModuleDefinitionF
import app.di.KoinDefinition
import app.di2.ModuleDefinition
import app.firstopen.language.SwitchSupplier
import app.garden.holder.ApiService
import app.garden.holder.LazyHolder
import app.helpers.ModuleDefinitionA
import app.language3.LanguagePreferences
import app.navigation.NoOpConsumer
import app.plant.care.CareDataSource
import app.plant.care.PlantCategoryRepository
import app.plant.care.PlantDaoRepository
import app.plant.care.PlantDataRepository
import app.plant.care.PlantDiagnoseStore
import app.plant.care.PlantListRepository
import app.plant.care.PlantRepository
import app.plant.care.PlantScheduleRepository
import app.plant.care.PlantScheduleRepository2
import app.plant.di.PlantModuleDefinitions
import app.plant.upload.ModuleDefinitionI
import app.prefs2.AppPreferences as ModuleDefinitionG
import app.settings2.LanguagePrefs
import app.settings2.RemoteConfigStore
import app.startup2.ModuleDefinitionC
import app.support.AppSupport
import koinnames.addScopedFactory
import koinnames.enabled
import koinnames.putFactory
import koinnames.registerFactory
import koinnames.rootQualifier
import checks.ScopeChecker
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.bumptech.glide.d_2
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl
import com.google.firebase.messaging.r_2
import kotlinx.coroutines.CoroutineScope
import config.CacheConfigBuilder
import config.setMaxAgeSeconds
import config.setMinRefreshSeconds
import converters.JsonElementConverter
import dao.TransactionQueryCallable
import dao.database
import dao.observe
import dao.p
import dao.roomDatabase
import dao.search
import dao.tracker
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import org.koin.core.definition.KoinDefinition as BeanBinding
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import jsondescriptors.DefaultCallback
import jsondescriptors.SerialDescriptorGenerator
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import jsonnames.b
import textnames.a
import java.net.URLDecoder
import lookup.SerializerLookup
import navoptions.NavOptionsBuilder
import navoptions.PopUpToBuilder
import navoptions.setPopUpToId
import navoptions.setPopUpToInclusive
import navoptions.setPopUpToRoute
import navoptions.setPopUpToSaveState
import plant.garden.data.GardenDataSource2
import plant.garden.data.ModuleComponentB
import plant.garden.data.ModuleComponentC
import plant.garden.data.ModuleComponentD
import plant.garden.data.ModuleComponentE
import plant.garden.data.CareDataRepository
import plant.garden.data.ModuleComponentG
import plant.garden.data.ModuleComponentH
import org.koin.core.instance.FactoryInstanceFactory as UnscopedProvider
import org.koin.core.instance.SingleInstanceFactory as SingletonProvider
import qualifiers.CareTypeResolver
import app.assets.RoomQueryFactory
import org.koin.core.module.Module as ModuleRegistry
import org.koin.core.registry.ScopeRegistry.Companion as DefaultQualifier
import kotlinx.serialization.PolymorphicSerializer as ResolvedTypeWrapper

/**
 * The index is read once per call and never changes, so each instance always runs the same branch;
 * any index not listed below falls into the final ad-click branch.
 */
class LambdaDispatcher(val caseIndex: Int) : (Any?) -> Any? {


    /**
     * Each branch starts with an unchecked cast of the argument, so a mismatched argument fails at
     * that cast before any work is done; branches that only act on their argument return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val empty = ""
        return when (caseIndex) {
            0 -> {
                // Wraps one map entry in brackets, e.g. key "Accept" and value "text/html" give
                // "[Accept:text/html]".
                val it = p1 as MutableMap.MutableEntry<String, String>
                "[" + it.key + ":" + it.value + "]"
            }
            // Unit Return
            1 -> {
                // The string is cast but unused, so this branch is a no-op that only confirms the
                // argument type and yields Unit.
                val it = p1 as String
                Unit
            }
            2 -> {
                val it = p1 as String
                // Splits one query-string pair on every "=", e.g. "q=a%20b" gives ["q", "a%20b"]
                // and the result "q: a b"; for "a=b=c" only "b" is used as the value.
                val parts = it.split("=")
                // A pair with no "=" such as "flag" yields one part, so the value slot takes the
                // local placeholder instead of calling the decoder.
                val decoded = if (parts.size > 1) URLDecoder.decode(parts[1], "UTF-8") else empty
                "${parts[0]}: $decoded"
            }
            3 -> {
                val match = p1 as MatchResult
                match.a().a
            }
            // Unit Return
            4 -> {
                // Sets the cache builder to a maximum age of 3600 seconds, one hour, and a minimum
                // refresh interval of 30 seconds.
                val it = p1 as CacheConfigBuilder
                it.setMaxAgeSeconds(3600L)
                it.setMinRefreshSeconds(30L)
                Unit
            }
            5 -> {
                // The argument may be null; the repository is read before any branching, so an
                // uninitialised repository throws IllegalStateException even for a blank or null
                // input.
                val input = p1 as String?

                val repo = d_2.a_3
                    ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")


                // Null, empty or whitespace-only input takes the unfiltered path, which watches
                // the whole transaction table rather than running a search.
                if (input.isNullOrBlank()) {
                    val dao = (repo.database as ChuckerDatabase).p()
                    // The query is acquired with zero bind arguments because the SQL has no
                    // placeholders; rows come back newest first by requestDate.
                    val query = RoomQueryFactory.acquire(
                        0,
                        "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions ORDER BY requestDate DESC"
                    )
                    val roomDatabase = dao.roomDatabase as ChuckerDatabase_Impl
                    // Passes the "transactions" table name and a callable built from the DAO and
                    // the query to observe on the database tracker, so results are tied to that
                    // table rather than fetched once.
                    roomDatabase.tracker.observe(arrayOf("transactions"), TransactionQueryCallable(dao, query, 3))
                } else if (!TextUtils.isDigitsOnly(input)) {
                    // Input with any non-digit character goes into the second search argument,
                    // e.g. "api" gives search("", "api").
                    repo.search("", input)
                } else {
                    // Digit-only input goes into the first argument with the placeholder in the
                    // second, e.g. "404" gives search("404", placeholder).
                    repo.search(input, empty)
                }
            }
            6 -> {
                // True only when the two renderings of the path differ; a null transaction makes
                // both sides null, so the result is false.
                val it = p1 as HttpTransaction?
                it?.getFormattedPath(true) != it?.getFormattedPath(false)
            }
            7 -> {
                // Matches the content type case-insensitively, e.g.
                // "Application/X-WWW-Form-Urlencoded; charset=UTF-8" gives true; a null
                // transaction or content type gives false.
                val it = p1 as HttpTransaction?
                it?.requestContentType?.let { type ->
                    type.contains(
                        "x-www-form-urlencoded",
                        true
                    )
                } ?: false
            }
            8 -> {
                // Registers RemoteConfigStore as a singleton in the root scope, then links
                // ModuleDefinitionF to the same provider, so both classes share one instance
                // source.
                val receiver = p1 as ModuleRegistry
                val singletonDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    RemoteConfigStore::class,
                    null,
                    KoinDefinition(7),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProvider = SingletonProvider(singletonDef)
                receiver.putFactory(singletonProvider)
                // The module's enabled flag is read after the first putFactory and decides whether
                // each provider is also passed to addScopedFactory.
                val enabled = receiver.enabled
                if (enabled) receiver.addScopedFactory(singletonProvider)
                BeanBinding(receiver, singletonProvider).registerFactory(ModuleDefinitionF::class)
                Unit
            }
            // Unit Return
            9 -> {
                // Registers three root-scope singletons, ModuleDefinitionI, ModuleDefinitionF and
                // LanguagePrefs, each with its own definition lambda, and reads the enabled flag
                // once for all three.
                val receiver = p1 as ModuleRegistry
                val singletonDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    ModuleDefinitionI::class,
                    null,
                    KoinDefinition(8),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProvider = SingletonProvider(singletonDef)
                receiver.putFactory(singletonProvider)
                val enabled = receiver.enabled
                if (enabled) receiver.addScopedFactory(singletonProvider)

                val singletonDefF = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    ModuleDefinitionF::class,
                    null,
                    KoinDefinition(9),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProviderF = SingletonProvider(singletonDefF)
                receiver.putFactory(singletonProviderF)
                if (enabled) receiver.addScopedFactory(singletonProviderF)

                val singletonLang = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    LanguagePrefs::class,
                    null,
                    KoinDefinition(10),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProviderLang = SingletonProvider(singletonLang)
                receiver.putFactory(singletonProviderLang)
                if (enabled) receiver.addScopedFactory(singletonProviderLang)
                Unit
            }
            10 -> {
                // Registers two root-scope singletons, the preferences class imported as
                // ModuleDefinitionG and LanguagePreferences, following the same
                // put-then-maybe-scope order.
                val receiver = p1 as ModuleRegistry
                val singletonDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    ModuleDefinitionG::class,
                    null,
                    KoinDefinition(11),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProvider = SingletonProvider(singletonDef)
                receiver.putFactory(singletonProvider)
                val enabled = receiver.enabled
                if (enabled) receiver.addScopedFactory(singletonProvider)

                val singletonDefF = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    LanguagePreferences::class,
                    null,
                    KoinDefinition(12),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProviderF = SingletonProvider(singletonDefF)
                receiver.putFactory(singletonProviderF)
                if (enabled) receiver.addScopedFactory(singletonProviderF)
                Unit
            }
            11 -> {
                // Registers ModuleDefinitionC and AppSupport as singletons and ModuleDefinitionA
                // as a factory.
                val receiver = p1 as ModuleRegistry
                val singletonDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    ModuleDefinitionC::class,
                    null,
                    KoinDefinition(13),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProvider = SingletonProvider(singletonDef)
                receiver.putFactory(singletonProvider)
                val enabled = receiver.enabled
                if (enabled) receiver.addScopedFactory(singletonProvider)

                // Factory kind with FactoryInstanceFactory means Koin builds a new
                // ModuleDefinitionA on each request; unlike the singletons here, it is only put
                // into the module and never passed to addScopedFactory.
                val factoryDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    ModuleDefinitionA::class,
                    null,
                    KoinDefinition(14),
                    BeanKind.Factory,
                    emptyList()
                )
                val factoryProvider = UnscopedProvider(factoryDef)
                receiver.putFactory(factoryProvider)


                val appDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    AppSupport::class,
                    null,
                    KoinDefinition(15),
                    BeanKind.Singleton,
                    emptyList()
                )
                val appProvider = SingletonProvider(appDef)
                receiver.putFactory(appProvider)
                if (enabled) receiver.addScopedFactory(appProvider)
                Unit
            }
            12 -> {
                // Sets the navigation builder to pop back to the HomeRoute destination.
                val builder = p1 as NavOptionsBuilder
                val configBlock = NoOpConsumer
                val route = HomeRoute::class
                // A class literal is never null, so this block always runs and sets the route with
                // inclusive false.
                route.takeIf { it != null }?.let { r ->
                    builder.setPopUpToRoute(r)
                    builder.setPopUpToInclusive(false)
                }
                // The destination id is then set to -1 after the route.
                builder.setPopUpToId(-1)
                builder.setPopUpToInclusive(false)
                val popBuilder = PopUpToBuilder()
                // The consumer is applied to a fresh PopUpToBuilder, and its inclusive and
                // saveState values are copied onto the builder, replacing the false set above with
                // whatever that builder holds.
                configBlock.invoke(popBuilder)
                builder.setPopUpToInclusive(popBuilder.inclusive)
                builder.setPopUpToSaveState(popBuilder.saveState)
                Unit
            }
            // Unit Return
            13 -> {
                // The string is cast but unused; this branch only yields Unit.
                val it = p1 as String
                Unit
            }
            14 -> {
                // Returns the serializer registered for the class; if none is found and the class
                // passes ScopeChecker.isEligible, it wraps the class in a PolymorphicSerializer,
                // otherwise the result is null.
                val kClass = p1 as KClass<*>
                SerializerLookup.findSerializer(kClass)
                    ?: if (ScopeChecker.isEligible(kClass)) ResolvedTypeWrapper(kClass) else null
            }
            15 -> {
                val kClass = p1 as KClass<*>
                // Same lookup and fallback as the previous branch.
                val serializer = SerializerLookup.findSerializer(kClass)
                    ?: if (ScopeChecker.isEligible(kClass)) ResolvedTypeWrapper(kClass) else null

                // A found serializer is passed through JsonElementConverter, while a null lookup
                // stays null and skips the conversion.
                serializer?.let { JsonElementConverter.convert(it) }
            }
            // Unit Return
            16 -> {
                // The descriptor builder is cast but left unchanged, so the described type gets no
                // elements.
                val desc = p1 as SerialDescriptorBuilder
                Unit
            }
            17 -> {
                // Registers the plant module: a CoroutineScope singleton first, then a series of
                // repository singletons, each put into the module, added to the scope when
                // enabled, and linked to a second class through registerFactory.
                val receiver = p1 as ModuleRegistry
                val singletonDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    CoroutineScope::class,
                    null,
                    KoinDefinition(28),
                    BeanKind.Singleton,
                    emptyList()
                )
                val singletonProvider = SingletonProvider(singletonDef)
                receiver.putFactory(singletonProvider)
                val enabled = receiver.enabled
                if (enabled) receiver.addScopedFactory(singletonProvider)

                // The two-number definitions (2, 4) through (2, 8) each pick a different
                // construction lambda for PlantListRepository, CareDataSource, PlantDaoRepository,
                // PlantDiagnoseStore and PlantScheduleRepository, which are linked to
                // GardenDataSource2 and ModuleComponentB to E.
                val factoryDep = PlantModuleDefinitions(2, 4)
                val factoryDepDef = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantListRepository::class,
                    null,
                    factoryDep,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider = SingletonProvider(factoryDepDef)
                receiver.putFactory(factoryDepProvider)
                if (enabled) receiver.addScopedFactory(factoryDepProvider)

                val secondFactory = BeanBinding(receiver, factoryDepProvider)
                secondFactory.registerFactory(GardenDataSource2::class)


                val factoryDepDef2 = PlantModuleDefinitions(2, 5)
                val factoryDepDepDef2 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    CareDataSource::class,
                    null,
                    factoryDepDef2,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider2 = SingletonProvider(factoryDepDepDef2)
                receiver.putFactory(factoryDepProvider2)
                if (enabled) receiver.addScopedFactory(factoryDepProvider2)

                val secondFactory2 = BeanBinding(receiver, factoryDepProvider2)
                secondFactory2.registerFactory(ModuleComponentB::class)

                val factoryDepDef3 = PlantModuleDefinitions(2, 6)
                val factoryDepDepDef3 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantDaoRepository::class,
                    null,
                    factoryDepDef3,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider3 = SingletonProvider(factoryDepDepDef3)
                receiver.putFactory(factoryDepProvider3)
                if (enabled) receiver.addScopedFactory(factoryDepProvider3)

                val secondFactory3 = BeanBinding(receiver, factoryDepProvider3)
                secondFactory3.registerFactory(ModuleComponentC::class)

                val factoryDepDef4 = PlantModuleDefinitions(2, 7)
                val factoryDepDepDef4 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantDiagnoseStore::class,
                    null,
                    factoryDepDef4,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider4 = SingletonProvider(factoryDepDepDef4)
                receiver.putFactory(factoryDepProvider4)
                if (enabled) receiver.addScopedFactory(factoryDepProvider4)

                val secondFactory4 = BeanBinding(receiver, factoryDepProvider4)
                secondFactory4.registerFactory(ModuleComponentD::class)

                val factoryDepDef5 = PlantModuleDefinitions(2, 8)
                val factoryDepDepDef5 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantScheduleRepository::class,
                    null,
                    factoryDepDef5,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider5 = SingletonProvider(factoryDepDepDef5)
                receiver.putFactory(factoryDepProvider5)
                if (enabled) receiver.addScopedFactory(factoryDepProvider5)

                val secondFactory5 = BeanBinding(receiver, factoryDepProvider5)
                secondFactory5.registerFactory(ModuleComponentE::class)

                val factoryDep6 = KoinDefinition(29)
                val factoryDef6 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantDataRepository::class,
                    null,
                    factoryDep6,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryProvider6 = SingletonProvider(factoryDef6)
                receiver.putFactory(factoryProvider6)
                if (enabled) receiver.addScopedFactory(factoryProvider6)

                val secondFactory6 = BeanBinding(receiver, factoryProvider6)
                secondFactory6.registerFactory(CareDataRepository::class)

                // PlantCategoryRepository is registered under a "local" qualifier and linked to
                // ModuleComponentG.
                val localQualifier = CareTypeResolver.qualifierOf("local")
                val factoryDepDef7 = ModuleDefinition(0)
                val factoryDepDepDef7 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantCategoryRepository::class,
                    localQualifier,
                    factoryDepDef7,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider7 = SingletonProvider(factoryDepDepDef7)
                receiver.putFactory(factoryDepProvider7)
                if (enabled) receiver.addScopedFactory(factoryDepProvider7)

                val secondFactory7 = BeanBinding(receiver, factoryDepProvider7)
                secondFactory7.registerFactory(ModuleComponentG::class)
// REMOTE

                val remoteQualifier = CareTypeResolver.qualifierOf("remote")
                // PlantRepository is registered under a "remote" qualifier and linked to the same
                // ModuleComponentG; the two qualifiers are what set these definitions apart.
                val secondFactory72 = ModuleDefinition(1)
                val factoryDepDepDef72 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantRepository::class,
                    remoteQualifier,
                    secondFactory72,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryDepProvider72 = SingletonProvider(factoryDepDepDef72)
                receiver.putFactory(factoryDepProvider72)
                if (enabled) receiver.addScopedFactory(factoryDepProvider72)

                val secondFactory72_2 = BeanBinding(receiver, factoryDepProvider72)
                secondFactory72_2.registerFactory(ModuleComponentG::class)

                // Registers LazyHolder with a link to ApiService, then PlantScheduleRepository2
                // with a link to ModuleComponentH, each with its own definition lambda.
                val factoryDep8 = ModuleDefinition(2)
                val factoryDef8 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    LazyHolder::class,
                    null,
                    factoryDep8,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryProvider8 = SingletonProvider(factoryDef8)
                receiver.putFactory(factoryProvider8)
                if (enabled) receiver.addScopedFactory(factoryProvider8)

                val secondFactory8 = BeanBinding(receiver, factoryProvider8)
                secondFactory8.registerFactory(ApiService::class)
                val factoryDep81 = ModuleDefinition(3)
                val factoryDef81 = BeanDefinition(
                    DefaultQualifier.rootQualifier,
                    PlantScheduleRepository2::class,
                    null,
                    factoryDep81,
                    BeanKind.Singleton,
                    emptyList()
                )
                val factoryProvider81 = SingletonProvider(factoryDef81)
                receiver.putFactory(factoryProvider81)
                if (enabled) receiver.addScopedFactory(factoryProvider81)

                val secondFactory81 = BeanBinding(receiver, factoryProvider81)
                secondFactory81.registerFactory(ModuleComponentH::class)
                Unit
            }
            18 -> {
                // Adds five named elements to the descriptor, each with its own generator;
                // kotlinx.serialization numbers elements in the order they are added, so
                // JsonPrimitive is index 0 and JsonArray is index 4.
                val desc = p1 as SerialDescriptorBuilder
                desc.element("JsonPrimitive", SerialDescriptorGenerator(SwitchSupplier(29)))
                desc.element("JsonNull", SerialDescriptorGenerator(DefaultCallback(0)))
                desc.element("JsonLiteral", SerialDescriptorGenerator(DefaultCallback(1)))
                desc.element("JsonObject", SerialDescriptorGenerator(DefaultCallback(2)))
                desc.element("JsonArray", SerialDescriptorGenerator(DefaultCallback(3)))
                Unit
            }
            19 -> {
                // The entry's value may be null; the entry goes to JsonObject.b unchanged and its
                // result is returned.
                val it = p1 as MutableMap.MutableEntry<String, JsonElement?>
                JsonObject.b(it)
            }
            20 -> {
                // Reports a failed ad load to the callback with the same message used by branches
                // 21, 24 and 25.
                val cb = p1 as AdCallback
                cb.onLoadFailed(r_2("No internet connected"))
            }
            21 -> {
                val cb = p1 as AdCallback
                cb.onLoadFailed(r_2("No internet connected"))
            }
            22 -> {
                val cb = p1 as AdCallback
                // Forwards a click to the callback; the final fallback branch does the same.
                cb.onClicked()
            }
            23 -> {
                // Formats a map entry as "key:value" without the brackets of branch 0, e.g.
                // "Accept:text/html".
                val it = p1 as MutableMap.MutableEntry<String, String>
                it.key + ":" + it.value
            }
            24 -> {
                val cb = p1 as AdCallback
                cb.onLoadFailed(r_2("No internet connected"))
            }
            25 -> {
                val cb = p1 as AdCallback
                cb.onLoadFailed(r_2("No internet connected"))
            }
            26 -> {
                val cb = p1 as AdCallback
                // Forwards the closed event to the callback.
                cb.onClosed()
            }
            27 -> {
                val cb = p1 as AdCallback
                // Forwards the shown event to the callback.
                cb.onShown()
            }
            28 -> {
                val cb = p1 as AdCallback
                // Forwards the opened event to the callback.
                cb.onOpened()
            }
            else -> {
                // Catches every other index, including negative ones, and treats the argument as
                // an ad callback, so an index with no matching branch still needs an AdCallback.
                val cb = p1 as AdCallback
                cb.onClicked()
            }
        }
    }
}
