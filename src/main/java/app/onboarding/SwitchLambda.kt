/*
 * Implements many small one-argument callbacks in a single function object: the constructor fixes
 * a captured value and a branch index, and each call to invoke casts both the argument and the
 * captured value to the types that branch expects, then runs it. The branches toggle onboarding ad
 * screens, pass ad results to state holders, caches and listeners, register Koin definitions,
 * build kotlinx.serialization descriptors, format collection and descriptor text, and pick paging
 * or list keys. The object holds no state beyond those two fields, so the same instance can be
 * invoked any number of times. Side-effect branches return Unit; the rest return the computed
 * value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.onboarding

import adcache.NativeAdCache
import adconfig.AdConfig
import aderrors.AdError
import adevents.AdEventListener
import adpayload.AdEventPayload
import adremote.AdRemoteSettings
import adrequest.NativeAdRequest
import adstate.AdLoadedState
import adstate.AdStateHolder
import android.view.Menu
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.constraintlayout.widget.ConstraintLayout
import appflags.AppFlags
import appflags.OnboardingFlag
import callbacks.ResultCallback
import com.elrino.database.PlantDatabase
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.my_garden.ui.MyPlantEvent
import com.elrino.my_garden.ui.MyPlantViewModel
import com.google.firebase.messaging.r_2
import definitions.InstanceDefinition
import featuredi.FeatureModuleArgs
import featureui.FeatureViewModel
import garden.GardenModuleArgs
import gardenfactories.ConstructorDefinition
import gardenprefs.GardenPreferences
import gardenrepository.GardenRepositoryImpl
import gardenrepositoryapi.GardenRepository
import gardensource.GardenLocalSource
import gardenstore.GardenStore
import gardenstore.GardenStoreImpl
import gardenusecase.GardenUseCase
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import Oj._annotations
import Oj.aSerializer
import Oj.bSerializer
import Oj.cSerializer
import nativead.NativeAd
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import paging.ItemSnapshot
import plantbinding.ErrorLayoutBinding
import plantbinding.ScreenBinding
import app.plant.dao.CareInstructionDao
import plantdao.CareLogDao
import app.plant.dao.CharacteristicDao
import plantdao.DiagnosisDao
import plantdao.PlantDao
import app.plant.dao.ReminderDao
import plantdao.SearchHistoryDao
import plantdao.WateringDao
import plantfactories.IndexedDefinition
import plantlist.PlantListItem
import plantmodule.PlantModuleArgs
import plantrepository.PlantRepository
import plantrepository.PlantRepositoryImpl
import plantrepository.PlantSyncRepository
import remoteflags.FeatureFlags
import template2.Template2OnboardingAdFragment
import template3.Template3OnboardingAdFragment
import template4.Template4OnboardingAdFragment
import textlist.LabelProvider
import java.io.IOException
import java.util.LinkedHashMap

/** Shared function object whose behaviour is picked by [index]; [capture] is the captured value. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchLambda(@JvmField val capture: Any?, @JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Every cast below is unchecked against the index. An instance built with the wrong captured
     * type, or called with the wrong argument type, fails with a cast exception at call time
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index not matched below, including negative ones and those above 28, falls into the
        // else branch, which expects a LinkedHashMap capture.
        return when (index) {
            0 -> {
                val isShowing = p1 as Boolean
                val fragment = capture as Template1OnboardingAdFragment
                // The content and the ad container are mutually exclusive. For isShowing = true,
                // content goes GONE, the ad view and indicator become VISIBLE. For false, content
                // is VISIBLE, the ad view GONE and the indicator INVISIBLE, so it keeps its layout
                // space.
                fragment.contentView().visibility = if (!isShowing) View.VISIBLE else View.GONE
                // requireView throws if the fragment has no view yet or any more, and the !!
                // throws if the id is absent, so this may only run while the fragment's view
                // exists.
                val view: View = fragment.requireView().findViewById<View>(2131362229)!!
                view.visibility = if (isShowing) View.VISIBLE else View.GONE
                (fragment.activity as VslFOOnboardingActivity).getIndicator().visibility =
                    if (!isShowing) View.INVISIBLE else View.VISIBLE
                Unit
            }
            1 -> {
                val ad = p1 as NativeAd
                // Wraps the freshly loaded ad in a loaded state and publishes it to the captured
                // holder.
                val state = AdLoadedState(ad)
                (capture as AdStateHolder).setState(state)
                Unit
            }
            2 -> {
                val module = p1 as Module
                val args = capture as GardenModuleArgs
                // Registers the garden graph into the given Koin module. The local source is built
                // from the captured args, and the other singletons are created once per Koin
                // container.
                module.single(definition = InstanceDefinition(args, 1) as Definition<GardenLocalSource>)
                module.single(definition = ConstructorDefinition(2, 0) as Definition<GardenPreferences>)
                // bind lets consumers that ask for the GardenRepository interface receive this
                // same singleton implementation.
                module.single(definition = ConstructorDefinition(2, 1) as Definition<GardenRepositoryImpl>) bind
                    GardenRepository::class
                module.single(definition = IndexedDefinition(4) as Definition<GardenUseCase>)
                // A factory rather than a single, so each injection gets a new view model
                // instance.
                module.factory(definition = ConstructorDefinition(2, 2) as Definition<MyPlantViewModel>)
                Unit
            }
            3 -> {
                // Shows or hides one item of the captured menu according to the boolean argument.
                val visible = p1 as Boolean
                (capture as Menu).findItem(2131362186).isVisible = visible
                Unit
            }
            4 -> {
                val position = p1 as Int
                // Picks a stable list key: the item's id when the snapshot has an item with a
                // non-null id at this position, otherwise the position itself. For example,
                // position 3 holding an item with id "p7" gives "p7", and an empty slot or a null
                // id gives 3.
                var key: Any = position
                val item = (capture as ItemSnapshot).peek(position) as PlantListItem?
                if (item != null) {
                    val id = item.id
                    if (id != null) {
                        key = id
                    }
                }
                key
            }
            5 -> {
                val ad = p1 as NativeAd
                // Forwards the ad to the captured view model as a NativeAdLoaded event.
                val loaded = MyPlantEvent.NativeAdLoaded(ad)
                (capture as MyPlantViewModel).handleEvent(loaded)
                Unit
            }
            6 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Describes a polymorphic value as two elements: a "type" string, then a
                // contextual "value". With base class Plant, the value's serial name becomes
                // "kotlinx.serialization.Polymorphic<Plant>".
                builder.element("type", String.serializer().descriptor)
                val serializer = capture as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Copies the serializer's annotations onto the descriptor being built.
                builder.annotations = serializer._annotations
                Unit
            }
            7 -> {
                val isShowing = p1 as Boolean
                val fragment = capture as Template2OnboardingAdFragment
                // Same visibility rules as branch 0, applied to the second template's fragment and
                // activity.
                fragment.contentView().visibility = if (!isShowing) View.VISIBLE else View.GONE
                val view: View = fragment.requireView().findViewById<View>(2131362229)!!
                view.visibility = if (isShowing) View.VISIBLE else View.GONE
                (fragment.activity as VslTemplate2OnboardingActivity).getIndicator().visibility =
                    if (isShowing) View.VISIBLE else View.INVISIBLE
                Unit
            }
            8 -> {
                val elementIndex = p1 as Int
                val descriptor = capture as SerialDescriptorImpl
                // Formats one element as "name: serialName". For example, element 0 named "id"
                // with an Int descriptor yields "id: kotlin.Int". An out-of-range index is left to
                // the descriptor's own lookups.
                descriptor.getElementName(elementIndex) + ": " +
                    descriptor.getElementDescriptor(elementIndex).serialName
            }
            9 -> {
                val module = p1 as Module
                val args = capture as PlantModuleArgs
                // Registers the plant data graph. The database instance comes from the captured
                // args, and each repository or store implementation is bound to its interface.
                module.single(definition = InstanceDefinition(args, 2) as Definition<PlantDatabase>) bind
                    PlantDatabase::class
                module.single(definition = IndexedDefinition(21) as Definition<PlantRepositoryImpl>) bind
                    PlantRepository::class
                module.single(definition = IndexedDefinition(22) as Definition<GardenStoreImpl>) bind
                    GardenStore::class
                // Each DAO is its own singleton definition.
                module.single(definition = IndexedDefinition(23) as Definition<PlantDao>)
                module.single(definition = IndexedDefinition(24) as Definition<CareLogDao>)
                module.single(definition = IndexedDefinition(25) as Definition<ReminderDao>)
                module.single(definition = IndexedDefinition(26) as Definition<CareInstructionDao>)
                module.single(definition = IndexedDefinition(27) as Definition<CharacteristicDao>)
                module.single(definition = IndexedDefinition(18) as Definition<WateringDao>)
                module.single(definition = IndexedDefinition(19) as Definition<SearchHistoryDao>)
                module.single(definition = IndexedDefinition(20) as Definition<DiagnosisDao>)
                module.single(definition = ConstructorDefinition(2, 3) as Definition<PlantSyncRepository>)
                Unit
            }
            10 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // An object serializer has no elements, so only its annotations are set on the
                // builder.
                val annotations = (capture as ObjectSerializer<*>)._annotations
                builder.annotations = annotations
                Unit
            }
            11 -> {
                val elementIndex = p1 as Int
                val descriptor = capture as PluginGeneratedSerialDescriptor
                // Same "name: serialName" format as branch 8, for plugin-generated descriptors.
                descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).serialName
            }
            12 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = capture as TripleSerializer<*, *, *>
                // Elements are added in declaration order, which fixes their indices at 0, 1 and
                // 2. Encoders and decoders rely on those indices, so this order must not change.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }
            // Passes the captured payload's event to the listener's paid callback.
            13 -> {
                (p1 as AdEventListener).onPaid((capture as AdEventPayload).event)
                Unit
            }
            14 -> {
                val isShowing = p1 as Boolean
                val fragment = capture as Template3OnboardingAdFragment
                // Same visibility rules as branch 0, for the third template.
                fragment.contentView().visibility = if (!isShowing) View.VISIBLE else View.GONE
                val view: View = fragment.requireView().findViewById<View>(2131362229)!!
                view.visibility = if (isShowing) View.VISIBLE else View.GONE
                (fragment.activity as VslTemplate3OnboardingActivity).getIndicator().visibility =
                    if (isShowing) View.VISIBLE else View.INVISIBLE
                Unit
            }
            15 -> {
                // The clicked view is only cast, never used. The click hides the error layout and
                // shows the content again.
                p1 as View
                val binding = capture as ScreenBinding
                ((binding.errorLayout as ErrorLayoutBinding).root as ConstraintLayout).visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                Unit
            }
            16 -> {
                val listener = p1 as AdEventListener
                val callback = capture as ResultCallback
                // Reports a load failure to the listener, using the value r_2 produces from the
                // captured callback.
                listener.onLoadFailed(r_2(callback))
                Unit
            }
            17 -> {
                val ad = p1 as NativeAd
                val cache = NativeAdCache.instance
                val key = (capture as NativeAdRequest).key
                // Stores the loaded ad in the shared cache instance under the captured request's
                // key.
                cache.ads.put(key, ad)
                Unit
            }
            18 -> {
                val listener = p1 as AdEventListener
                // Delivers the captured ad to the listener given at call time.
                listener.onLoaded(capture as NativeAd)
                Unit
            }
            19 -> {
                val listener = p1 as AdEventListener
                // Delivers the captured error to the listener given at call time.
                listener.onLoadFailed(capture as AdError)
                Unit
            }
            20 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Gives the node an accessibility description from the captured text and marks it
                // as an image.
                receiver.contentDescription = capture as String
                receiver.role = Role.Image
                Unit
            }
            21 -> {
                // The argument is only type-checked; the captured config is returned as is. Branch
                // 22 does the same for remote settings.
                p1 as zk.e_2
                capture as AdConfig
            }
            22 -> {
                p1 as zk.e_2
                capture as AdRemoteSettings
            }
            23 -> {
                // Any IOException passed in sets the captured object's l flag to true; the
                // exception itself is not inspected.
                p1 as IOException
                (capture as k4.e_2).l = true
                Unit
            }
            // An element that is the collection itself prints as "(this Collection)", so a
            // self-containing collection does not recurse forever. A null element prints as
            // "null".
            24 -> if (p1 === capture as AbstractCollection<*>) "(this Collection)" else p1.toString()
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = capture as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Builds "key=value" with the same self-reference guard on both sides. For
                // example, an entry with the map as key and 5 as value gives "(this Map)=5".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            26 -> {
                // Returns the captured provider's label for the given position.
                val position = p1 as Int
                (capture as LabelProvider).labelAt(position)
            }
            27 -> {
                val module = p1 as Module
                val args = capture as FeatureModuleArgs
                // Makes the captured args themselves injectable as a singleton, alongside a
                // per-injection view model factory.
                module.single(definition = InstanceDefinition(args, 4) as Definition<FeatureModuleArgs>)
                module.factory(definition = ConstructorDefinition(2, 14) as Definition<FeatureViewModel>)
                Unit
            }
            28 -> {
                val isShowing = p1 as Boolean
                val fragment = capture as Template4OnboardingAdFragment
                // Like the other templates, but with an extra overlay view. The overlay is shown
                // only when no ad is showing and the OVERLAY_HIDDEN flag is off. For example,
                // isShowing = false with the flag on gives GONE, and isShowing = true always gives
                // GONE.
                fragment.contentView().visibility = if (!isShowing) View.VISIBLE else View.GONE
                val view: View = fragment.requireView().findViewById<View>(2131362036)!!
                val visibility: Int
                if (!isShowing) {
                    val flags: FeatureFlags = AppFlags.featureFlags
                    visibility = if (!flags.isEnabled(OnboardingFlag.OVERLAY_HIDDEN)) View.VISIBLE else View.GONE
                } else {
                    visibility = View.GONE
                }
                view.visibility = visibility
                val adView: View = fragment.requireView().findViewById<View>(2131362229)!!
                adView.visibility = if (isShowing) View.VISIBLE else View.GONE
                (fragment.activity as VslTemplate4OnboardingActivity).getIndicator().visibility =
                    if (isShowing) View.VISIBLE else View.INVISIBLE
                Unit
            }
            else -> {
                // Returns the key at this position in insertion order, or the position when it is
                // out of range or the key is null. For keys ["a", "b"], position 1 gives "b" and
                // position 5 gives 5. A non-String key fails the cast, and the key list is copied
                // again on every call.
                val position = p1 as Int
                val key = (capture as LinkedHashMap<*, *>).keys.toList().getOrNull(position) as String?
                key ?: position
            }
        }
    }
}
