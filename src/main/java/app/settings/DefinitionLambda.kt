package app.settings

import kotlin.Lazy as i_2
import Rb.t_2
import tracking.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.prefs2.AppPreferences
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import ads.splash.appPreferences
import ads.splash.languageRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.database.seed.SeedCallback
import dbseed.QuoteResourceLoader
import dbsetup.ResInt
import app.identify.IdentifySdk as SdkIdentifyProvider
import prefs.IdentifyPreferences
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.L_2
import app.settings2.LanguagePrefs as LanguageRepository
import prefs.LoginPrefs as LanguageSdkPreferences
import app.settings3.AuthenEnableKey.instance as AuthenEnableKey
import remoteconfig.RemoteConfigHolder
import rj.E_2
import rj.l0_2
import rj.m0_2
import rj.p_2
import rj.y0_2
import flow.G
import wj.u

/**
 * Two-argument callback whose behaviour is picked by [kind].
 */
class DefinitionLambda( private val captured: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * kind picks the branch. Arguments of the wrong type throw ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 3 read the same string, and p1 is returned when the key is absent.
            0 -> {
                (captured as PreferenceFactory).prefs.getString(p0 as String, p1 as String) as String
            }

            // Kinds 1 and 4 ignore both arguments and return captured.
            1 -> {
                captured
            }

            2 -> {
                val scope = p0 as rk.a
                val reflectionFactory: L_2 = K_2.a
                // Context and the "coroutine_app" scope are resolved from the scope passed as p0.
                val context = scope.a(null, reflectionFactory.b(Context::class.java), null) as Context
                val coroutineQualifier = c0.e_2.L("coroutine_app")
                val coroutineScope = scope.a(null, reflectionFactory.b(E_2::class.java), coroutineQualifier) as E_2
                val config = captured as ResInt
                val seedDataResourceLoader = QuoteResourceLoader(context, coroutineScope, config)
                val applicationContext = context.applicationContext
                val databaseBuilder = t_2.x(applicationContext, PlantDatabase::class.java, "plant_db")
                val migrations = config.migrations as Collection<*>
                // Migrations are passed only when the list is non-empty.
                if (!migrations.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val migrationArray = (migrations as Collection<y3.a>).toTypedArray()
                    databaseBuilder.a(*migrationArray)
                }
                val seedCallback = SeedCallback(seedDataResourceLoader, config.seedData)
                // The seed callback must be added before b() builds the database, or it is not
                // part of the build.
                databaseBuilder.d.add(seedCallback)
                databaseBuilder.c()
                databaseBuilder.b() as PlantDatabase
            }

            3 -> {
                (captured as PreferenceFactory).prefs.getString(p0 as String, p1 as String) as String
            }

            4 -> {
                captured
            }

            5 -> {
                val fragmentResult = p1 as Bundle?
                val activity = captured as SplashActivity
                val selectedLanguageCode =
                    fragmentResult?.getString("ARG_KEY_SELECTED_LANGUAGE_CODE")
                val sdkPreferences = LanguageSdkPreferences.Companion
                // A null bundle or a missing code leaves all four stored languages untouched. Each
                // write uses apply, so it is stored asynchronously.
                if (selectedLanguageCode != null) {
                    val sharePref = ((activity.appPreferences as i_2<*>).value as AppPreferences).sharePref
                    val editor = sharePref.edit()
                    editor.putString("language_code", selectedLanguageCode)
                    editor.apply()

                    val settings = ((activity.languageRepository as i_2<*>).value as LanguageRepository).settings
                    // The language repository's delegated languageCode property stores the code.
                    settings.languageCode = selectedLanguageCode

                    sdkPreferences.getInstance().prefs.edit()
                        .putString("ARG_KEY_SELECTED_LANGUAGE", selectedLanguageCode).apply()

                    val identifySharePref =
                        ((SdkIdentifyProvider.sdkIdentifyModule.identifyPreferences as i_2<*>).value as IdentifyPreferences).sharePref
                    val identifyEditor = identifySharePref.edit()
                    identifyEditor.putString("language_code", selectedLanguageCode)
                    identifyEditor.apply()
                }

                if (RemoteConfigHolder.config.b1(AuthenEnableKey)) {
                    val storage = ld.i_2.Q(activity)
                    // The account is read under the storage's own lock.
                    val googleAcc = synchronized(storage) {
                        storage.c as GoogleSignInAccount?
                    }
                    // With auth enabled, a missing account or untracked personal info routes to
                    // login. The early return skips the analytics event and MainActivity.
                    if (googleAcc == null ||
                        !sdkPreferences.getInstance().prefs.getBoolean("ARG_KEY_TRACKED_INFO_PERSONAL", false)
                    ) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.putExtra("KEY_OPEN_LOGIN_FROM_SETTING", "FROM_SPLASH")
                        intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
                        activity.startActivity(intent)
                        activity.finish()
                        return Unit
                    }
                }
                // Logged only on the path to MainActivity.
                AnalyticsLogger.log("source" to "splash")
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("OPEN_FROM_SCREEN", activity.openFromScreen)
                activity.startActivity(intent)
                activity.finish()
                Unit
            }

            else -> {
                // Compares each context element with the collector's. Int.MIN_VALUE marks a
                // mismatch, and later increments keep the total negative.
                val count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as G).b[key]
                if (key === l0_2.a) {
                    val collectJob = collectElement as m0_2?
                    var emissionParent: m0_2? = null
                    var job: m0_2? = element as m0_2
                    // Walk up the scope coroutines to the job that emits
                    while (job != null) {
                        if (job === collectJob || job !is u<*>) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = y0_2.b.get(job) as p_2?
                        job = parentHandle?.parent
                    }
                    // Emission from any coroutine other than the collector's fails immediately.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                "$emissionParent, expected child of $collectJob" +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element is counted only when the collector had a job.
                    if (collectJob != null) count + 1 else count
                } else {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
