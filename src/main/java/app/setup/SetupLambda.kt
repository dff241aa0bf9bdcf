/*
 * Dispatches on the kind fixed at construction to one of many unrelated one-argument behaviours;
 * most branches first cast the argument to the type they expect, so a mismatched argument throws.
 * Kinds 0 and 1 build layout relations, with kind 1 wiring kind 0, ConstraintLambda and
 * RefPairLambda onto five named references. Several kinds forward to one AdCallback method, kinds
 * 6 and 7 build bean definitions for Koin's root scope, and kinds 19 to 21 build view models from
 * the identify module's lazily created repositories. The remaining kinds type-check, return
 * constants, format map entries, return iterators or clear the ad-showing flag.
 */
package app.setup

import analytics.AnalyticsReporter
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.A0_2
import app.ads.AdManager
import app.ads2.AdCallback
import app.di2.ModuleDefinition
import app.diagnose.PlantDefaults
import app.diagnose.PlantDiagnoseViewModel
import app.plant.detail2.PlantDetailStateHolder
import app.plant.di.PlantModuleDefinitions
import app.plant.ui2.PhotoListDefaults
import app.plant.ui2.PhotoListItem
import app.plantdetail.PlantDetailViewModel as DetailViewModel
import app.prefs2.AppPreferences
import c2.a
import c2.b
import c2.c
import c2.d
import c2.e
import camera.CameraViewModel
import capture.CaptureRepository
import com.elrino.elvomex.MainActivity
import config.VslIdentifyConfig as IdentifySdkConfig
import constraints.RefPairLambda
import identify.IdentifyFactoryHolder
import identifymode.LocalIdentifyMode
import identifymode.SdkIdentifyMode
import koinnames.a
import koinnames.b
import koinnames.rootQualifier
import preview.IdentifyPreviewViewModel
import repository.IdentifyRepository
import search.PlantSearchUseCase
import kotlin.Lazy as LazyValue

class SetupLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        // Kinds above 28, and any negative kind, fall through to the else branch, which repeats
        // kind 28.
        when (kind) {
            0 -> {
                // Pairs this scope's d, c and e fields with the c, b and d fields of the scope's
                // own b, all with zero margin and int 6; this mirrors ConstraintLambda kind 0
                // except that the first call starts from d instead of f.
                val constrainScope = scope as c2.a
                val parent = constrainScope.b
                A0_2.q(constrainScope.d, parent.c, 0.0f, 6)
                c2.f_2.h(constrainScope.c, parent.b, 0.0f, 6)
                c2.f_2.h(constrainScope.e, parent.d, 0.0f, 6)
                return Unit
            }
            1 -> {
                // All five references are created before any rule is attached, so a rule can point
                // at a reference whose own rule is set later, as title does with button.
                val setScope = scope as c2.e_2
                val image = c2.b("image")
                val view = c2.b("view")
                val title = c2.b("title")
                val description = c2.b("description")
                val button = c2.b("button")
                // Rules chain down the layout: image gets kind 0, view is tied to image, title to
                // both view and button, description to title, and button to view.
                setScope.a(image, SetupLambda(0) as (c2.a) -> Unit)
                setScope.a(view, ConstraintLambda(image, 0) as (c2.a) -> Unit)
                setScope.a(title, RefPairLambda(8, view, button) as (c2.a) -> Unit)
                setScope.a(description, ConstraintLambda(title, 1) as (c2.a) -> Unit)
                setScope.a(button, ConstraintLambda(view, 2) as (c2.a) -> Unit)
                return Unit
            }
            2 -> {
                // Kinds 2 to 4 and 8 to 13 each call one AdCallback method and return Unit; kinds
                // 8, 9 and 12 repeat the calls of kinds 2, 4 and 3.
                val cb = scope as AdCallback
                cb.onShown()
                return Unit
            }
            3 -> {
                val cb = scope as AdCallback
                cb.onClosed()
                return Unit
            }
            4 -> {
                val cb = scope as AdCallback
                cb.onClicked()
                return Unit
            }
            5 -> {
                // Only checks that the argument is a String; anything else throws, and the value
                // itself is not used.
                scope as String
                return Unit
            }
            6 -> {
                // Adds three singleton definitions for the root scope qualifier in this order:
                // PlantDetailStateHolder, AppPreferences and AnalyticsReporter, each built by jk.b
                // with a null third argument and an empty list, wrapped by lk.c_2 and passed to
                // module.a.
                val module = scope as nk.a
                val stateHolderDefinition = ModuleDefinition(7)
                val rootScopeQualifier = org.koin.core.registry.ScopeRegistry.rootQualifier
                val singletonKind = jk.c_2.Singleton
                val stateHolderBean = jk.b(
                    rootScopeQualifier,
                    PlantDetailStateHolder::class,
                    null,
                    stateHolderDefinition,
                    singletonKind,
                    emptyList()
                )
                val stateHolderFactory = lk.c_2(stateHolderBean)
                module.a(stateHolderFactory)
                // module.a is read once here and the same value decides, for all three factories,
                // whether each is also passed to module.b.
                val eager = module.a
                if (eager) {
                    module.b(stateHolderFactory)
                }
                val preferencesDefinition = PlantModuleDefinitions(2, 9)
                val preferencesBean = jk.b(
                    rootScopeQualifier,
                    AppPreferences::class,
                    null,
                    preferencesDefinition,
                    singletonKind,
                    emptyList()
                )
                val preferencesFactory = lk.c_2(preferencesBean)
                module.a(preferencesFactory)
                if (eager) {
                    module.b(preferencesFactory)
                }
                // jk.d_2 is applied to the AppPreferences and AnalyticsReporter factories but not
                // to the PlantDetailStateHolder one.
                jk.d_2(module, preferencesFactory)
                val reporterDefinition = PlantModuleDefinitions(2, 10)
                val reporterBean = jk.b(
                    rootScopeQualifier,
                    AnalyticsReporter::class,
                    null,
                    reporterDefinition,
                    singletonKind,
                    emptyList()
                )
                val reporterFactory = lk.c_2(reporterBean)
                module.a(reporterFactory)
                if (eager) {
                    module.b(reporterFactory)
                }
                val reporterBinding = jk.d_2(module, reporterFactory)
                // Also registers the reporter under the search use case type
                De.b.n(reporterBinding, PlantSearchUseCase::class)
                return Unit
            }
            7 -> {
                // Adds three Factory-kind definitions (PhotoListItem, PlantDiagnoseViewModel,
                // DetailViewModel) for the root scope; unlike kind 6 they are wrapped by lk.a
                // rather than lk.c_2, skip the module.a flag check, and each goes through jk.d_2.
                val module = scope as nk.a
                val photoListDefinition = PlantModuleDefinitions(2, 11)
                val rootScopeQualifier = org.koin.core.registry.ScopeRegistry.rootQualifier
                val factoryKind = jk.c_2.Factory
                val photoListBean = jk.b(
                    rootScopeQualifier,
                    PhotoListItem::class,
                    null,
                    photoListDefinition,
                    factoryKind,
                    emptyList()
                )
                val photoListFactory = lk.a(photoListBean)
                module.a(photoListFactory)
                jk.d_2(module, photoListFactory)
                val diagnoseDefinition = PlantModuleDefinitions(2, 12)
                val diagnoseBean = jk.b(
                    rootScopeQualifier,
                    PlantDiagnoseViewModel::class,
                    null,
                    diagnoseDefinition,
                    factoryKind,
                    emptyList()
                )
                val diagnoseFactory = lk.a(diagnoseBean)
                module.a(diagnoseFactory)
                jk.d_2(module, diagnoseFactory)
                val detailDefinition = PlantModuleDefinitions(2, 13)
                val detailBean = jk.b(
                    rootScopeQualifier,
                    DetailViewModel::class,
                    null,
                    detailDefinition,
                    factoryKind,
                    emptyList()
                )
                val detailFactory = lk.a(detailBean)
                module.a(detailFactory)
                jk.d_2(module, detailFactory)
                return Unit
            }
            8 -> {
                val cb = scope as AdCallback
                cb.onShown()
                return Unit
            }
            9 -> {
                val cb = scope as AdCallback
                cb.onClicked()
                return Unit
            }
            10 -> {
                val cb = scope as AdCallback
                cb.onOpened()
                return Unit
            }
            11 -> {
                val cb = scope as AdCallback
                cb.onNotReady()
                return Unit
            }
            12 -> {
                val cb = scope as AdCallback
                cb.onClosed()
                return Unit
            }
            13 -> {
                val cb = scope as AdCallback
                cb.onRewarded()
                return Unit
            }
            14 -> {
                // Passes 3600 to b.b and then 30 to b.a on the Nf.h_2 argument before returning
                // Unit.
                val b = scope as Nf.h_2
                b.b(3600L)
                b.a(30L)
                return Unit
            }
            15 -> {
                // Kinds 15 and 17 only type-check the argument as z1.N_2 and return Unit.
                scope as z1.N_2
                return Unit
            }
            16 -> {
                // Returns the argument itself, throwing if it is not an h4.j_2.
                return scope as h4.j_2
            }
            17 -> {
                scope as z1.N_2
                return Unit
            }
            18 -> {
                // Kinds 18 and 22 ignore the zk.e_2 argument after the cast and return a fixed
                // object: PhotoListDefaults here, PlantDefaults.defaultState in kind 22.
                scope as zk.e_2
                return PhotoListDefaults
            }
            19 -> {
                // Builds an IdentifyPreviewViewModel in SDK mode from the creation extras; kind 20
                // is identical except that it passes LocalIdentifyMode.
                val extras = scope as d3.c_2
                val mode = SdkIdentifyMode
                val key = IdentifyFactoryHolder.creationKey
                // Throws IllegalStateException while sdkIdentifyModule is still null, before any
                // repository is touched.
                val module = IdentifySdkConfig.sdkIdentifyModule
                    ?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
                // Reading the Lazy value creates the repository on first access and yields the
                // same value afterwards, so every view model built here shares that one
                // repository.
                val repository = (module.identifyRepositoryLazy as LazyValue<*>).value as IdentifyRepository
                // i0_2.d receives the creation extras and its result becomes the view model's
                // third constructor argument.
                val savedStateHandle = i0_2.d(extras)
                return IdentifyPreviewViewModel(
                    mode,
                    repository,
                    savedStateHandle
                )
            }
            20 -> {
                val extras = scope as d3.c_2
                val mode = LocalIdentifyMode
                val key = IdentifyFactoryHolder.creationKey
                val module = IdentifySdkConfig.sdkIdentifyModule
                    ?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
                val repository = (module.identifyRepositoryLazy as LazyValue<*>).value as IdentifyRepository
                val savedStateHandle = i0_2.d(extras)
                return IdentifyPreviewViewModel(
                    mode,
                    repository,
                    savedStateHandle
                )
            }
            21 -> {
                // Builds a CameraViewModel from the capture repository, the identify repository
                // and the i0_2.d result; sdkIdentifyModule is null-checked twice, once per
                // repository, with the same message.
                val extras = scope as d3.c_2
                val module = IdentifySdkConfig.sdkIdentifyModule
                    ?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
                val repository = (module.identifyRepositoryLazy as LazyValue<*>).value as IdentifyRepository
                val savedStateHandle = i0_2.d(extras)
                val captureModule = IdentifySdkConfig.sdkIdentifyModule
                    ?: throw IllegalStateException("sdkIdentifyModule is not initialized. Call VslIdentifyConfig.init() first.")
                val captureRepository = (captureModule.captureRepositoryLazy as LazyValue<*>).value as CaptureRepository
                return CameraViewModel(
                    captureRepository,
                    repository,
                    savedStateHandle
                )
            }
            22 -> {
                scope as zk.e_2
                return PlantDefaults.defaultState
            }
            23 -> {
                // Kinds 23 and 24 format an entry as key, colon, value: an entry ("rose", 3) gives
                // "rose:3", and a null key or value prints as "null"; a key that is not a String
                // throws.
                scope as Map.Entry<*, *>
                val key = scope.key as String?
                val value = scope.value
                return "$key:$value"
            }
            24 -> {
                scope as Map.Entry<*, *>
                val key = scope.key as String?
                val value = scope.value
                return "$key:$value"
            }
            25 -> {
                // Kind 25 returns the sequence's iterator, kind 26 returns its argument unchanged,
                // and kind 27 returns whether the argument is null as a Boolean.
                scope as Sequence<*>
                return scope.iterator()
            }
            26 -> return scope
            27 -> return (scope == null)
            28 -> {
                // Kind 28 and the else branch require a Boolean but ignore its value, setting
                // AdManager's isShowingAd to false either way; a null argument throws before the
                // flag is cleared.
                scope as Boolean
                MainActivity.NO_FLAG
                AdManager.getInstance().isShowingAd = false
                return Unit
            }
            else -> {
                scope as Boolean
                MainActivity.NO_FLAG
                AdManager.getInstance().isShowingAd = false
                return Unit
            }
        }
    }
}
