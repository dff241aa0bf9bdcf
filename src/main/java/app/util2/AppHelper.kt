/*
 * Gathers unrelated static helpers in a companion object. Settings live in appInfoHolder:
 * getSettings builds them on first use from appContext and an AppInfo JSON file, and listener
 * registration and flushAll work through them. Other helpers resolve builtin descriptors, build
 * compose modifiers, remembered state, fonts and text blocks, load drawables with fallbacks, check
 * permissions together with their app ops, and validate indexes and color names. appContext has to
 * be set before getSettings for the settings to be cached.
 */
package app.util2

import ads.AdController
import ads.AdModule
import ads.MessageHandler
import ads.PhotoListItem
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.inputmethod.ExtractedText
import app.insets.MarkerLayer
import builtins.AdOptions
import caches.RemoveSessionTask
import com.applovin.impl.F_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import compat.CompatDrawables
import components.Component
import components.Dependency
import descriptors.AddItem
import drawables.DrawableLoader
import extractors.ContextReader
import factories.ContextFactory
import factories.ValueFactory
import fonts.FontFactory
import fonts.FontFamily
import fonts.FontSpec
import ui.font.FontWeight
import helpers.JsonUtils
import input.TextFieldState
import inspection.InspectorInfos
import lambdas.ClassValuesFunction
import lambdas.ValuesFunction
import lazies.LazyFactory
import lookup.LookupLocation
import markers.MarkerPoint
import metadata.CareSourceProvider
import metadata.ClassDescriptor
import metadata.ClassifierDescriptor
import metadata.ContainerDescriptor
import metadata.Descriptor
import modifiers.ComposedModifiers
import app.core.Modifier
import modules.ModuleDescriptor
import modules.PackageViewDescriptor
import naming.FqName
import proxies.AnnotationInvocationHandler
import resolution.DiffCallback
import runtime.ComposerSlots
import runtime.StateComposer
import runtime.StateComposerImpl
import saveable.SaveableRemember
import spans.TextSpan
import state.ConsentSettings
import state.InitialStateFactory
import styles.TextStyle
import text.FontResource
import text.TextBlock
import text.TextRange
import theming.ThemeContextWrapper
import timeouts.TimeoutConfig
import timeouts.TimeoutValue
import versions.ComponentImpl
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.Objects

abstract class AppHelper : MarkerLayer
{
    override fun onCreate() {}

    override fun onDestroy() {}

    abstract fun drawMarker(marker: MarkerPoint, x: Float, y: Float)

    companion object {

        var isLoading = false

        // This is volatile because getDrawableCompat may clear it on any thread, after a
        // NoClassDefFoundError; from then on, calls skip the themed path.
        @Volatile
        var useSystemDrawable = true

        var isPrepared = false

        var isLoaded = false

        /** The AdColony popup flags an ad request's AdColony extras carry (the adapter's AdColonyBundleBuilder). */
        @JvmField
        var showPrePopup = false

        @JvmField
        var showPostPopup = false

        // A descriptor qualifies only if its name is in AdOptions.shortNames. It then matches
        // directly when its fully qualified name is in AdOptions.fqNames and it takes no
        // parameters. Otherwise, if it comes from builtins, it matches through any descriptor it
        // overrides, checked recursively.
        fun isBuiltinOverride(callableMemberDescriptor: CareSourceProvider): Boolean {
            if (callableMemberDescriptor.getName() !in AdOptions.shortNames) return false
            if (AddItem.fqNameOf(callableMemberDescriptor) in AdOptions.fqNames &&
                callableMemberDescriptor.getParameters().isEmpty()) {
                return true
            }

            // A non-builtin descriptor with a known short name, but with the wrong fq name or with
            // parameters, ends here as false without its overrides being examined.
            if (!DiffCallback.isFromBuiltins(callableMemberDescriptor)) {
                return false
            }

            // Any overridden descriptor that qualifies makes this one qualify too
            return callableMemberDescriptor.getOverriddenDescriptors().any { isBuiltinOverride(it) }
        }

        // Wraps the modifier with no inspector info; it differs from applyFoundationEffectAlt only
        // in passing false instead of true as the last argument to e_2.
        fun applyFoundationEffect(modifier: Modifier, state: ConsentSettings): Modifier {
            return ComposedModifiers.composed(
                modifier,
                InspectorInfos.NONE,
                androidx.compose.foundation.e_2(state, false, null, true, false)
            )
        }

        lateinit var sharedPreferences : SharedPreferences

        // While this is null, getSettings hands back a new AdController that is never cached, and
        // isInitialized and isActive both return false.
        @JvmField
        var appContext : Context? = null

        // Holds the cached settings; isSettingsLoaded is true exactly when this is non-null.
        var appInfoHolder: AdController? = null

        // Reads the manifest meta-data flag for notification delegation. On API 29 and later, it
        // passes the flag and a TaskCompletionSource to F_2, whose run() is called directly on the
        // calling thread.
        fun initNotificationDelegation(context: Context){
            val sPrefs = JsonUtils.getPreferences(context)
            // Once this stored preference is true, the method returns before touching the
            // manifest.
            val initializeAutoInit = sPrefs.getBoolean(
                "proxy_notification_initialized", false)
            if (initializeAutoInit) {
                return
            }
            // Stays true when the meta-data key is absent or there is no meta-data. It also stays
            // true when the package lookup throws NameNotFoundException, which is swallowed.
            var metadataEnabled = true
            try {
                val appInfo = context.applicationContext.packageManager
                    ?.getApplicationInfo(
                        context.applicationContext.packageName,
                        PackageManager.GET_META_DATA)
                if (appInfo != null &&
                    appInfo.metaData != null &&
                    appInfo.metaData.containsKey(
                        "firebase_messaging_notification_delegation_enabled")) {
                    metadataEnabled = appInfo.metaData.getBoolean(
                        "firebase_messaging_notification_delegation_enabled")
                }
            } catch (e: PackageManager.NameNotFoundException) {

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val taskCompletionSource = TaskCompletionSource<Void>()

                F_2(
                    context,
                    metadataEnabled,
                    taskCompletionSource,
                    3
                )
                    .run()
                taskCompletionSource.task
            } else {
                Tasks.forResult<Void>(null)
            }
        }

        // With a theme, the context is wrapped so that resources resolve with that theme and its
        // resources' configuration; with null, the drawable loads from the given context as is.
        fun getThemedDrawable(context: Context, drawableResourceId: Int, theme: Resources.Theme?): Drawable? {
            var themedContext : Context = context
            if (theme != null) {
                val themeWrapper = ThemeContextWrapper(context)
                themeWrapper.themeOverride = theme
                themeWrapper.applyConfiguration(theme.resources.configuration)
                themedContext = themeWrapper
            }
            return DrawableLoader.loadDrawable(themedContext, drawableResourceId)
        }

        // Keeps one InitialStateFactory in the composer's remembered slot, replacing it when the
        // slot is empty or changed(0) reports a change. That factory is the initializer for
        // rememberSaveable, which gets no inputs. The composer must be a StateComposerImpl, or the
        // cast throws ClassCastException.
        fun rememberDefaultState(composer: StateComposer): ConsentSettings {
            val inputs = arrayOf<Any>()
            val saver = ConsentSettings.saver
            val changed = (composer as StateComposerImpl).changed(0)
            var initializer = composer.rememberedValue()
            if (changed || initializer === ComposerSlots.EMPTY) {
                initializer = InitialStateFactory(0)
                composer.updateRememberedValue(initializer)
            }
            return SaveableRemember.rememberSaveable(
                inputs,
                saver,
                initializer as Function0<*>,
                composer,
                0,
                4
            ) as ConsentSettings
        }

        // Looks up the last name segment in the parent package first. If no class turns up there,
        // the parent name is itself resolved as a class and the segment is looked up among its
        // inner classes. For a.b.Outer.Inner, a.b.Outer is found in package a.b, and then Inner is
        // found in its inner scope. The root name yields null, which ends the recursion.
        fun findBuiltinClass(module: ModuleDescriptor, fqName: FqName): ClassDescriptor? {
            val lookupLocation: LookupLocation = LookupLocation.FROM_BUILTINS
            if (fqName.path.isRoot()) return null
            val packageView: PackageViewDescriptor = module.getPackage(fqName.parent()) as PackageViewDescriptor
            return packageView.memberScope.getContributedClassifier(fqName.path.shortName(),
                lookupLocation) as? ClassDescriptor ?:
                    findBuiltinClass(module, fqName.parent())?.getInnerClassesScope()?.getContributedClassifier(fqName.path
                    .shortName(), lookupLocation) as? ClassDescriptor
        }

        fun applyFoundationEffectAlt(modifier: Modifier, state: ConsentSettings): Modifier {
            return ComposedModifiers.composed(
                modifier,
                InspectorInfos.NONE,
                androidx.compose.foundation.e_2(state, false, null, true, true)
            )
        }

        fun setZeroTimeout(config: TimeoutConfig) {
            config.setTimeout(TimeoutValue.ZERO)
        }

        // Every call makes a new FontFactory; weight defaults to FontWeight.Normal, and the other
        // two arguments are fixed at 0.
        fun createSizedLayout(
            size: Int,
            weight: FontWeight = FontWeight.Normal
        ) : FontSpec {

            return FontSpec(
                size,
                weight,
                0,
                FontFactory(),
                0
            )
        }

        // transformations has a default but the later wrap parameter does not, so a caller that
        // omits transformations must pass wrap by name.
        fun createTextLayout(
            text: String,
            fontResource : FontResource,
            size: Long,
            style: TextStyle,
            align: FontFamily,
            transformations : List<Any> = emptyList<Any>(),
            wrap: Int
        ) : TextBlock {

            // The span gets the transformations and an empty second list; the block gets wrap,
            // false and size in that order.
            return TextBlock(
                TextSpan(
                    text,
                    fontResource,
                    transformations,
                    emptyList<Any>(),
                    align,
                    style
                ),
                wrap,
                false,
                size
            )
        }


        // Gets or creates the handler list stored under key in the settings registry, then appends
        // handler; a handler added twice is kept twice. Calling this may build the settings
        // through getSettings.
        fun addListenerEntry(key: String, handler: MessageHandler) {
            val settings = getSettings()
            val registry = settings.getRegistry()
            val map = registry.handlers

            // The cast throws ClassCastException if the stored list is some other List type;
            // addListenerEntryCopy does the same work without this cast.
            var list = map[key] as ArrayList<MessageHandler>?
            if (list == null) {
                list = ArrayList()
                map[key] = list
            }
            list.add(handler)

        }

        // isCoppaRequired becomes true only when is_child_directed is true and coppa_required is
        // either absent or true. For example, {"is_child_directed":true} gives true, but adding
        // "coppa_required":false gives false. The key is lowercased with Locale.ENGLISH, so the
        // default locale cannot change it.
        fun setChildDirected(options: PhotoListItem) {
            isCoppaRequired = options.json.optBoolean("is_child_directed") && (! options.json.has("COPPA".lowercase(Locale.ENGLISH) + "_required") || options.json.optBoolean("COPPA".lowercase(Locale.ENGLISH) + "_required"))
        }

        fun addListenerEntryCopy(key: String, handler: MessageHandler) {
            val settings = getSettings()
            val registry = settings.getRegistry()
            val map = registry.handlers
            var list = map[key]
            if (list == null) {
                list = ArrayList()
                map[key] = list
            }

            list.add(handler)
        }

        // Reports the whole current text: partialStartOffset -1 marks it as full content rather
        // than a partial change. Text containing any newline, such as "a\nb", gets flags 0; any
        // other text is flagged single-line.
        fun toExtractedText(state : TextFieldState): ExtractedText {
            return ExtractedText().also { extractedText ->
                val currentText = state.value.text
                extractedText.text = currentText
                extractedText.startOffset = 0
                extractedText.partialEndOffset = currentText.length
                extractedText.partialStartOffset = -1
                val selection = state.selection
                extractedText.selectionStart = TextRange.startOf(selection)
                extractedText.selectionEnd = TextRange.endOf(selection)
                extractedText.flags =
                    if (state.value.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
            }
        }

        // Builds the settings once. A new AdController is stored in appInfoHolder before its
        // options are applied. The appId is read from the adc3/AppInfo JSON under filesDir and, if
        // it is not null, copied into the options and their JSON as app_id.
        @JvmStatic
        fun getSettings(): AdController {
            if (!isSettingsLoaded()) {
                val context = appContext ?: return AdController()

                appInfoHolder = AdController()
                val appId = JsonUtils.loadObject(context.filesDir.absolutePath + "/adc3/AppInfo").getString("appId")
                val options = PhotoListItem()
                if (appId != null) {
                    options.appId = appId
                    JsonUtils.putString(options.json, "app_id", appId)
                }
                appInfoHolder!!.applyOptions(options)
            }
            return appInfoHolder!!
        }

        @JvmStatic
        fun isSettingsLoaded(): Boolean {
            return appInfoHolder != null
        }

        private var isSetUp : Boolean = false

        var isCoppaRequired = false

        @JvmStatic
        fun isInitialized(): Boolean = appContext != null

        // Whether the SDK's context is an activity in front (AdColony's ad requests wait only then).
        @JvmStatic
        fun isActive(): Boolean = appContext is android.app.Activity

        // Accepts 0 through size - 1; with size 3, index 3 throws, and with size 0 every index
        // throws.
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Also accepts index == size, the position just past the end; with size 3, index 3 passes
        // and index 4 throws.
        fun checkIndexInclusive(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Checks the half-open range from fromIndex up to toIndex, testing bounds first. So (-1,
        // 0, 5) and (0, 6, 5) throw IndexOutOfBoundsException, while (4, 2, 5) passes the bounds
        // check and then throws IllegalArgumentException. (3, 3, 5) is an allowed empty range.
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }

            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Returns PERMISSION_DENIED when this process lacks the permission, and -2 when it holds
        // the permission but the matching app op is not allowed. Otherwise it returns
        // PERMISSION_GRANTED, which includes permissions that have no app op.
        fun checkOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            // Only when this is null is a package name taken from the first package that shares
            // the uid; if there are no such packages, the result is denied.
            var resolvedPackageName: String? = context.packageName
            val permissionState = context.checkPermission(permission, pid, uid)
            if (permissionState == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            } else {
                val op = AppOpsManager.permissionToOp(permission)
                // Without an associated op the permission check alone decides
                if (op != null) {
                    if (resolvedPackageName == null) {
                        val packages: Array<String>? = context.packageManager.getPackagesForUid(uid)
                        if (packages == null || packages.isEmpty()) {
                            return PackageManager.PERMISSION_DENIED
                        }
                        resolvedPackageName = packages[0]
                    }

                    val callerUid = Process.myUid()
                    val callerPackageName = context.packageName
                    val opMode: Int

                    // For this same app on API 29+, the op is checked against the calling uid and
                    // then against this app's op package name. Otherwise it is noted as a proxy op.
                    if (callerUid == uid && Objects.equals(callerPackageName, resolvedPackageName)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val appOpsManager = context.getSystemService(
                                AppOpsManager::class.java
                            )
                            val callingUid = Binder.getCallingUid()

                            var mode: Int = if (appOpsManager == null) {
                                AppOpsManager.MODE_IGNORED
                            } else {
                                appOpsManager.checkOpNoThrow(op, callingUid, resolvedPackageName)
                            }

                            // The second check, against the op package name, runs only when the
                            // first allows it; a missing AppOpsManager counts as MODE_IGNORED in
                            // both.
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                mode = appOpsManager?.checkOpNoThrow(op, uid, context.opPackageName)
                                    ?: AppOpsManager.MODE_IGNORED
                            }
                            opMode = mode
                        } else {
                            // noteProxyOpNoThrow records the op as well as checking it, and the !!
                            // throws if the AppOpsManager service is unavailable.
                            opMode = context.getSystemService(AppOpsManager::class.java)!!
                                .noteProxyOpNoThrow(op, resolvedPackageName)
                        }
                    } else {
                        opMode = context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(op, resolvedPackageName)
                    }

                    // The permission is granted, but its app op is not
                    if (opMode != AppOpsManager.MODE_ALLOWED) {
                        return -2
                    }
                }
            }
            return PackageManager.PERMISSION_GRANTED
        }


        // The ComponentImpl is created here, before building, and handed to the ValueFactory; kind
        // is set to 1, just as in buildContextComponent.
        fun buildComponent(registry: String, containerId: String): Component {
            val instance = ComponentImpl(registry, containerId)
            val config = ComponentImpl::class.java
            val builder = Component.builder(config)
            builder.kind = 1
            builder.factory = ValueFactory(instance, 14)
            return builder.build()
        }

        // Returns a dynamic proxy that implements annotationClass through its class loader. Every
        // call to one of its methods goes to the AnnotationInvocationHandler, which holds the
        // value map, the method list and two LazyFactory values. Proxy.newProxyInstance throws
        // IllegalArgumentException if annotationClass is not an interface.
        fun createAnnotationInstance(
            annotationClass: Class<*>,
            values: Map<String, Any>,
            methods: List<Method>
        ): Any {
            val valuesLazy = LazyFactory.create(ValuesFunction(values, 20))
            val classValuesLazy = LazyFactory.create(ClassValuesFunction(8, annotationClass, values))
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                AnnotationInvocationHandler(
                    annotationClass,
                    values,
                    classValuesLazy,
                    valuesLazy,
                    methods
                )
            )
        }

        /**
         * Flush and close all settings objects
         */
        fun flushAll() {
            // Getting the registry may first build the settings. Module values are copied and
            // reversed under the modules lock, and flushing also happens while the lock is held.
            // So the last module in iteration order flushes first, and an entry that is not an
            // AdModule throws ClassCastException.
            val registry = getSettings().getRegistry()
            synchronized(registry.modules) {
                val list = ArrayList(registry.modules.values)
                list.reverse()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val module = next as AdModule
                    module.flush()
                }
            }
        }

        // Unlike buildComponent, this makes no instance: the component declares a required Context
        // dependency and uses a ContextFactory built from interfaceName and the reader.
        fun buildContextComponent(
            interfaceName: String,
            factory: ContextReader
        ): Component {
            val builder = Component.builder(
                ComponentImpl::class.java)
            builder.kind = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = ContextFactory(7, interfaceName, factory)
            return builder.build()
        }

        // Uses the themed loader while useSystemDrawable is set. NoClassDefFoundError clears the
        // flag, and Resources.NotFoundException is ignored; both fall through to
        // Resources.getDrawable, using theme or else the wrapper's theme. IllegalStateException is
        // rethrown when both contexts share a package name; otherwise CompatDrawables supplies the
        // drawable.
        fun getDrawableCompat(
            context: Context, contextThemeWrapper: Context, drawableRes: Int, theme: Resources.Theme?
        ): Drawable? {
            try {
                if (useSystemDrawable) {
                    return getThemedDrawable(contextThemeWrapper, drawableRes, theme)
                }
            } catch (ignored: NoClassDefFoundError) {
                useSystemDrawable = false
            } catch (exception: IllegalStateException) {
                if (context.packageName == contextThemeWrapper.packageName) {
                    throw exception
                }
                return CompatDrawables.getDrawable(contextThemeWrapper, drawableRes)
            } catch (ignored: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: contextThemeWrapper.theme
            val resources = contextThemeWrapper.resources
            val cache = RemoveSessionTask.cache

            return resources.getDrawable(drawableRes, resolvedTheme)
        }


        // Returns backgroundColor only if it exactly matches one of the four listed names; null,
        // "Primary" or any other value gives defaultValue, which is returned without being
        // checked.
        fun validateBackgroundColor(backgroundColor: String?, defaultValue: String): String {
            return if (backgroundColor == null) {
                defaultValue
            } else {
                val validList = arrayOf("primary", "secondary", "gradiant", "new_gradiant")
                if (!validList.toSet().contains(backgroundColor)) {
                    defaultValue
                } else {
                    backgroundColor
                }
            }
        }



        // Follows the same rule with the six light and dark text names; "text_primary" alone is
        // not among them and yields defaultValue.
        fun validateTextColor(textColor: String?, defaultValue: String): String {
            return if (textColor == null) {
                defaultValue
            } else {
                val validList = arrayOf("text_primary_light", "text_secondary_light", "text_disable_light", "text_primary_dark",
                    "text_secondary_dark", "text_disable_dark")
                if (!validList.toSet().contains(textColor)) {
                    defaultValue
                } else {
                    textColor
                }
            }
        }

        // Walks up containing declarations and returns the one directly beneath the first
        // Descriptor ancestor, or null if that one is not a ContainerDescriptor. For X inside Y
        // inside W inside Z, where only Z is a Descriptor, the call recurses on Y and returns W. A
        // descriptor that is itself a Descriptor, or has no container, gives null.
        fun getContainingClassifier(descriptor: ClassifierDescriptor): ContainerDescriptor? {
            val declaration = descriptor.getContainingDeclaration()
            var result: ContainerDescriptor? = null
            if (declaration != null) {
                if (descriptor !is Descriptor) {
                    if (declaration.getContainingDeclaration() !is Descriptor) {
                        result = getContainingClassifier(declaration)
                    } else {
                        if (declaration is ContainerDescriptor) {
                            result = declaration
                        }
                    }
                }
            }
            return result
        }

        /**
         * Prefixes the path with the static asset host unless it already starts with it.
         */
        fun toStaticUrl(path: String): String {
            // A path that already carries the prefix comes back unchanged, so applying this twice
            // gives the same URL as applying it once.
            val apiString = if (!path.startsWith("https://static.assets.example/")) {
                "https://static.assets.example/" + path
            } else {
                path
            }
            return apiString
        }


    }
}
