/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each call site picks a
 * branch with a kind number and supplies up to two captured values, and the shared invoke runs
 * that branch. Every branch casts receiver, captured and p1 to the types it expects, so a wrong
 * pairing of kind and values fails with a ClassCastException only when the callback runs. The
 * branches cover mutex and handler cleanup on cancellation, view model creation, HTTP payload
 * decoding, plant type selection, camera back handling, a layout constraint, native ad loading,
 * Compose effects, keyboard actions and screen navigation. Most branches return Unit; the rest
 * return an object or decoded value the caller uses.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.elvomex.callbacks

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptions
import app.actions.SwitchAction
import app.nativead2.NativeAdHelper
import app.nativead2.NativeAdRepository
import app.ads.callbacks.IndexedAction
import app.plantdetail.NativePlantDetailConfig
import app.ads.effects.AddItemEntry
import app.ads3.AdConsumed
import app.camera.CameraFragment
import app.camera.onCameraBackPressed
import app.camera.databinding.CameraBinding as BindingHolder
import app.lifecycle.LifecycleObserverCoroutine
import app.callbacks.common.DefaultCallback
import app.plant.dao.CareEventDao
import app.data.PhotoRepository
import app.garden.PlantEntity
import app.navigation2.MainNavigator
import app.home.navigateToHome
import okio.ByteString as BodyHolder
import com.chuckerteam.chucker.api.BodyDecoder as PayloadDecoder
import k3.o
import app.photopicker.config.PhotoPickerConfig
import app.photopicker.PhotoPickerViewModel
import app.setup.SetupLambda
import app.ui.compose.PreDrawListenerDisposer
import androidx.compose.foundation.pager.PagerState as PlantTabState
import app.ui.view.PreDrawStateListener
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.my_garden.model.GardenRoute
import com.elrino.my_garden.ui.PlantType
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.reminder.feature.model.ReminderRoute
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.MutexImplNames
import kotlinx.coroutines.android.HandlerContextNames
import okhttp3.Request
import okhttp3.Response

/**
 * kind selects the branch in invoke; receiver and captured are the two values that branch closes
 * over, and their types change with kind, as each branch's casts show.
 */
class CaseDispatchFunction1(
    private val kind: Int,
    private val receiver: Any?,
    private val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Any kind outside 0 to 13 falls to the navigation branch at the end, so a new kind needs its
     * own branch before the else or it will be cast as a screen class.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Cancellation handler for a mutex lock: the cause in p1 is only cast, and the lock is
            // released for the owner that MutexImplNames.owner derives from captured.
            0 -> {
                val th = p1 as Throwable
                (receiver as MutexImpl).unlock(MutexImplNames.owner(captured))
                return Unit
            }

            // View model initializer: receiver is the Context and captured the PhotoPickerConfig;
            // the repository is built from that context and the config's system mime types, and
            // the same config is also given to the view model.
            1 -> {
                val viewModelFactory = p1 as CreationExtras
                // Each check throws at once, naming the parameter, if the context, config or
                // creation extras is null, before anything is built.
                Intrinsics.checkNotNullParameter(receiver, "\$context")
                Intrinsics.checkNotNullParameter(captured, "\$config")
                Intrinsics.checkNotNullParameter(p1, "\$this\$initializer")
                return PhotoPickerViewModel(
                    PhotoRepository(
                        receiver as Context,
                        (captured as PhotoPickerConfig).systemConfig.mimeTypes
                    ), captured
                )
            }

            // Request payload decoding: receiver is the Request, captured its body bytes and p1
            // the decoder to try; an IOException from the decoder is logged as a warning and
            // turned into a null result instead of being thrown.
            2 -> {
                val request = receiver as Request
                val body = captured as BodyHolder
                val logger = p1 as PayloadDecoder
                Intrinsics.checkNotNullParameter(p1, "decoder")
                return try {
                    // Each attempt is logged at info level, which the response branch does not do.
                    Log.i("Chucker", "Decoding with: $logger", null)
                    logger.decodeRequest(request, body)
                } catch (e: IOException) {
                    Log.w("Chucker", "Decoder $logger failed to process request payload", e)
                    null
                }
            }

            // Works like the request branch on a Response, but logs only a failure, not the
            // attempt.
            3 -> {
                val response = receiver as Response
                val body = captured as BodyHolder
                val logger = p1 as PayloadDecoder
                Intrinsics.checkNotNullParameter(p1, "decoder")
                return try {
                    logger.decodeResponse(response, body)
                } catch (e: IOException) {
                    Log.w("Chucker", "Decoder $logger failed to process response payload", e)
                    null
                }
            }


            // Maps the chosen PlantType to an identify service: CARE gives PlantCare, DIAGNOSE
            // gives Diagnose, and any other type, such as IDENTIFY, gives Information.
            4 -> {
                val plantTypeCheck = p1 as PlantType
                Intrinsics.checkNotNullParameter(p1, "it")
                val identifyServiceType = when (plantTypeCheck) {
                    PlantType.CARE -> IdentifyServiceType.PlantCare
                    PlantType.DIAGNOSE -> IdentifyServiceType.Diagnose
                    else -> IdentifyServiceType.Information
                }
                // The callback in receiver gets a SwitchAction of kind 4 that bundles the Activity
                // from captured with the chosen service type.
                val activityDetail = captured as Activity

                (receiver as Function1<Any?, Any?>)
                    .invoke(SwitchAction(4, activityDetail, identifyServiceType))
                return kotlin.Unit
            }

            // Scrolls the pager in captured to the page whose index is the plant type's ordinal,
            // so the pages must follow the enum order; the scroll runs in a coroutine in the
            // receiver scope, and this call returns before the scroll ends.
            5 -> {
                val plantType = p1 as PlantType
                Intrinsics.checkNotNullParameter(p1, "it")
                (receiver as CoroutineScope).launch { (captured as PlantTabState).animateScrollToPage(plantType.ordinal) }


                return kotlin.Unit
            }

            // Back press handler for the camera screen: receiver is the CameraFragment and
            // captured its binding.
            6 -> {
                val onBackPressedCallback = p1 as OnBackPressedCallback
                Intrinsics.checkNotNullParameter(receiver, "this\$0")
                Intrinsics.checkNotNullParameter(captured, "\$this_with")
                Intrinsics.checkNotNullParameter(p1, "\$this\$addCallback")
                // The back handling is wrapped as a suspend block so that it runs inside the
                // lifecycle coroutine started below, not directly in this call.
                val run: suspend CoroutineScope.() -> Unit = {
                    onCameraBackPressed(
                        receiver as CameraFragment,
                        captured as BindingHolder
                    )
                }
                val cameraFragment = receiver as CameraFragment
                Intrinsics.checkNotNullParameter(cameraFragment, "<this>")
                Intrinsics.checkNotNullParameter(run, "block")
                // A fresh mutex and flag are made on each back press, so no state is shared
                // between presses; both go with the block to a LifecycleObserverCoroutine that is
                // attached from a coroutine in the fragment's lifecycle scope.
                val mutex = Mutex()
                val state = Ref.BooleanRef()
                cameraFragment.lifecycleScope.launch {
                    LifecycleObserverCoroutine(
                        cameraFragment,
                        mutex,
                        state,
                        run
                    ).attach(this)
                }

                return Unit
            }
            // Kind 11 (the photo list rows) is in PickerCaseKinds.kt, out of the build until its row content is written.
            11 -> throw IllegalStateException("kind $kind is in PickerCaseKinds.kt, out of the build")
            // Suspend bridge: p1 is the caller's Continuation, and the lambda that saves the
            // PlantEntity from captured through the dao is invoked with it directly, so the result
            // is either the saved value or the suspension marker, which the caller must return
            // unchanged.
            7 -> {
                val t = p1 as Continuation<Any?>
                val dao = receiver as CareEventDao
                val save: suspend () -> Any? = { dao.savePlant(captured as PlantEntity) }
                return (save as Function1<Continuation<Any?>, Any?>).invoke(t)
            }

            // Constraint block: the start sits 16 dp after the end of the receiver reference, the
            // top 18 dp below that reference's top, and the bottom 16 dp above the top of the
            // captured button reference; the width is set to fill its constraints.
            8 -> {
                val constrain = p1 as ConstrainScope
                val view = receiver as ConstrainedLayoutReference
                Intrinsics.checkNotNullParameter(receiver, "\$view")
                val button = captured as ConstrainedLayoutReference
                Intrinsics.checkNotNullParameter(captured, "\$button")
                Intrinsics.checkNotNullParameter(p1, "\$this\$constrain")
                constrain.start.linkTo(view.end, 16.dp)
                constrain.top.linkTo(view.top, 18.dp)
                constrain.bottom.linkTo(button.top, 16.dp)
                constrain.width = Dimension.fillToConstraints
                return Unit
            }

            // Start effect for the plant detail native ad: nothing loads unless the high floor or
            // the normal ad is enabled, and either way the effect returns a new AddItemEntry as
            // its result.
            9 -> {
                val disposableEffectResult = p1 as LifecycleStartStopEffectScope
                Intrinsics.checkNotNullParameter(p1, "\$this\$LifecycleStartEffect")
                val nativeAdConfig = receiver as NativePlantDetailConfig
                // Logged at error level on every start, with the config and its native key.
                Log.e("PlantDetailNative", "start $nativeAdConfig key: ${nativeAdConfig.keyNative}")
                if (nativeAdConfig.isShowNativeHighFloor || nativeAdConfig.isShowNativeNormal) {
                    val repository = NativeAdRepository.instance
                    // The loaded, error and impression callbacks are built once, before the
                    // branch, and both load paths share them.
                    val onLoaded = IndexedAction(nativeAdConfig, 17)
                    val onError = SetupLambda(5) as (String) -> Unit
                    val onImpression = DefaultCallback(15)
                    val nativeAdHelper = captured as NativeAdHelper
                    val key = nativeAdConfig.keyNative
                    // A preloaded ad for this key is handed out once, then dropped from the cache
                    if (nativeAdConfig.enablePreload) {
                        val preloadedAds = repository.preloadedAds
                        if (preloadedAds[key] != null) {
                            onLoaded.invoke(preloadedAds[key]!!)
                            // The key is marked AdConsumed before the cached entry is removed, so
                            // the repository still records that the ad was used.
                            repository.adStates[key] = AdConsumed
                            preloadedAds.remove(key)
                        } else {
                            // With preload on but nothing cached for this key, the branch falls
                            // back to a normal load through the helper in captured.
                            nativeAdHelper.loadAd(onLoaded, onError, onImpression)
                        }
                    } else {
                        nativeAdHelper.loadAd(onLoaded, onError, onImpression)
                    }
                }

                return AddItemEntry()
            }

            // Cancellation handler for a posted callback: removes the Runnable in captured from
            // the Handler behind the receiver HandlerContext so it will not run after
            // cancellation; the cause in p1 is not read.
            10 -> {
                val th = p1 as Throwable
                HandlerContextNames.handler(receiver as HandlerContext).removeCallbacks(captured as Runnable)
                return Unit
            }


            // DisposableEffect body: registers a pre-draw listener built from the view and the
            // MutableState in captured, then returns a PreDrawListenerDisposer built from the same
            // view and listener as the effect's dispose result.
            12 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                Intrinsics.checkNotNullParameter(p1, "\$this\$DisposableEffect")
                val state = captured as MutableState<Any?>
                val view = receiver as View
                val onPreDrawListener = PreDrawStateListener(view, state)
                val viewTreeObserver = view.viewTreeObserver
                viewTreeObserver.addOnPreDrawListener(onPreDrawListener)

                return PreDrawListenerDisposer(view, onPreDrawListener)
            }
            // Keyboard action: clears focus first, then hides the soft keyboard; a null controller
            // in captured only skips the hide.
            13 -> {
                val tmManager = p1 as KeyboardActionScope
                (receiver as FocusManager).clearFocus()
                (captured as SoftwareKeyboardController?)?.hide()
                return Unit
            }

            else -> {
                // Navigation branch: p1 is the class of the previous screen's route, receiver the
                // MainNavigator and captured the NavOptions, which every matched route uses.
                val th = p1 as KClass<*>
                Intrinsics.checkNotNullParameter(p1, "previousScreen")
                val navOptions = captured as NavOptions
                (receiver as MainNavigator).apply {
                    when (p1) {
                        // Only Home calls prepareHome before navigating.
                        HomeRoute::class -> {
                            prepareHome()
                            navController.navigateToHome(navOptions)
                        }

                        GardenRoute::class -> {
                            com.bumptech.glide.c_2.F(
                                navController,
                                navOptions,
                                PlantType.IDENTIFY,
                                "other"
                            )
                        }

                        // Reminder and Categories both navigate to the route object itself, after
                        // checking that the controller and options are not null.
                        ReminderRoute::class -> {
                            Intrinsics.checkNotNull(navController, "<this>")
                            Intrinsics.checkNotNull(navOptions, "navOptions")
                            navController.navigate(ReminderRoute, navOptions)
                        }

                        CategoriesRoute::class -> {
                            Intrinsics.checkNotNull(navController, "<this>")
                            Intrinsics.checkNotNull(navOptions, "navOptions")
                            navController.navigate(CategoriesRoute, navOptions)
                        }

                        else -> navController.o()

                    }
                }


                return Unit
            }
        }

    }
}
