/*
 * Backs many two-argument lambdas with one class: the case id fixed at construction picks which
 * body invoke runs. Most cases are Koin definitions that receive the resolving Scope and
 * ParametersHolder and build or fetch one dependency, such as preference stores, a config store,
 * DAOs taken from PlantDatabase, a time-zone state or a plant data repository. The rest are small
 * helpers over HttpTransaction values, booleans, pairs and serializer lookup. Dependencies are
 * pulled through Scope.get at call time, so every type a case resolves must already be registered
 * in the same Koin graph, or Koin throws.
 */
package app.di;

import app.analytics.FirebaseEventTracker;
import tracking.PlantImageLoader;
import app.language3.LanguagePreferences;
import app.plant.care.PlantDataRepository;
import plant.garden.data.GardenDataSource;
import plant.garden.data.CareDataSource;
import app.plant.upload.PlantUploadManager;
import app.prefs2.AppPreferences;
import app.settings2.LanguagePrefs;
import app.settings2.RemoteConfigStore;
import app.startup2.ModuleDefinitionC;
import app.support.AppSupport;
import app.text.TextPatterns;
import app.time.TimeZoneChangeWatcher;
import app.time.TimeZoneState;
import com.elrino.database.PlantDatabase;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.K_2;
import kotlin.jvm.internal.L_2;
import kotlin.text.Regex;
import Kb.j_2;
import Kj.h_2;
import Tb.e_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import rj.G;
import rj.S_2;
import uj.o0_2;
import uj.r0_2;
import android.content.Context;
import android.util.Log;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas shared by several Koin modules; {@link #caseId} selects the lambda.
 */
public final class KoinDefinition implements Function2 {

    /**
     * Chooses the switch branch in invoke and never changes after construction; any value outside
     * 0 to 28, including negatives, falls to the default branch that builds PlantDataRepository.
     */
    private final int caseId;

    /**
     * The caller picks the behaviour here, so the id must match the argument types that caller
     * will later pass to invoke.
     */
    public KoinDefinition(int i) {
        this.caseId = i;
    }

    /**
     * Both arguments arrive untyped and are cast to whatever the selected case expects, so passing
     * the wrong kinds throws ClassCastException. In the Koin cases the first is the Scope doing
     * the resolution and the second holds the injection parameters, which these cases only
     * null-check.
     */
    @Override
    public final Object invoke(Object definition, Object parameters) {
        switch (this.caseId) {
            case 0:
                // A null first transaction counts as a match and yields true without looking at
                // the second; otherwise the result is whatever hasTheSameContent reports for the
                // pair.
                HttpTransaction httpTransaction = (HttpTransaction) definition;
                if (httpTransaction != null) {
                    return Boolean.valueOf(httpTransaction.hasTheSameContent((HttpTransaction) parameters));
                }
                return Boolean.TRUE;
            case 1:
                ((Boolean) definition).booleanValue();
                String direction = (String) parameters;
                Intrinsics.checkNotNullParameter(direction, "direction");
                Regex directionPattern = TextPatterns.regex;
                return Unit.INSTANCE;
            case 2:
                ((Boolean) definition).booleanValue();
                String direction2 = (String) parameters;
                Intrinsics.checkNotNullParameter(direction2, "direction");
                Regex directionPattern2 = TextPatterns.regex;
                return Unit.INSTANCE;
            case 3:
                // Kotlin's to builds a Pair whose first element is the first argument and whose
                // second is the second, in that order.
                return TuplesKt.to(definition, parameters);
            case 4:
                Scope factory = (Scope) definition;
                ParametersHolder it = (ParametersHolder) parameters;
                // Every Koin case starts with these checks, which throw an exception carrying the
                // given parameter name if null is handed in, before any object is built.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependency is resolved here, so this definition needs nothing else in the
                // graph; each invocation returns a new PlantImageLoader.
                return new PlantImageLoader();
            case 5:
                HttpTransaction httpTransaction2 = (HttpTransaction) definition;
                boolean encode = ((Boolean) parameters).booleanValue();
                // Joins the method and the formatted path with one space, with encode handed
                // straight to getFormattedPath; for example a GET transaction whose formatted path
                // is /plants gives GET /plants, and a null transaction gives the empty string.
                return httpTransaction2 != null
                        ? httpTransaction2.getMethod() + " " + httpTransaction2.getFormattedPath(encode) : "";
            case 6:
                // Negated AND of the two flags: true and true give false, while any false input
                // gives true.
                return Boolean.valueOf(!(((Boolean) definition).booleanValue() && ((Boolean) parameters).booleanValue()));
            case 7:
                Scope usingKoin = (Scope) definition;
                ParametersHolder it2 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(usingKoin, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // RemoteConfigStore needs the AppPreferences definition, which case 11 builds, so
                // both must be in the graph; case 9 builds the same store the same way.
                return new RemoteConfigStore((AppPreferences) usingKoin.get(K_2.a.b(AppPreferences.class), null, null));
            case 8:
                Scope factory2 = (Scope) definition;
                ParametersHolder it3 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory2, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new PlantUploadManager();
            case 9:
                Scope factory3 = (Scope) definition;
                ParametersHolder it4 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory3, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new RemoteConfigStore((AppPreferences) factory3.get(K_2.a.b(AppPreferences.class), null, null));
            case 10:
                Scope single = (Scope) definition;
                ParametersHolder it5 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // LanguagePrefs wraps the LanguagePreferences built by case 12, which in turn
                // needs a Context, so resolving this pulls in Context as well.
                return new LanguagePrefs((LanguagePreferences) single.get(K_2.a.b(LanguagePreferences.class), null, null));
            case 11:
                Scope single2 = (Scope) definition;
                ParametersHolder it6 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new AppPreferences(e_2.k(single2));
            case 12:
                Scope single3 = (Scope) definition;
                ParametersHolder it7 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Requires a Context definition in the scope; Koin throws when none is registered.
                return new LanguagePreferences((Context) single3.get(K_2.a.b(Context.class), null, null));
            case 13:
                Scope single4 = (Scope) definition;
                ParametersHolder it8 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // A null value from this call aborts the definition with an exception; the
                // instance itself is built from the literal 0 alone.
                Intrinsics.checkNotNullParameter(e_2.k(single4), "context");
                return new ModuleDefinitionC(0);
            case 14:
                Scope single5 = (Scope) definition;
                ParametersHolder it9 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single5, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                Intrinsics.checkNotNullParameter(Je.a.a(), "firebaseAnalytics");
                // Each invocation makes a new tracker and writes one verbose log line tagged
                // FirebaseEventTracker, the class's simple name, so every resolution repeats the
                // log line.
                FirebaseEventTracker eventTracker = new FirebaseEventTracker(0);
                Log.v(FirebaseEventTracker.class.getSimpleName(), "init FirebaseEventTracker");
                return eventTracker;
            case 15:
                Scope single6 = (Scope) definition;
                ParametersHolder it10 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // AppPreferences is resolved and must be non-null here, so this definition fails
                // when AppPreferences is not registered, although AppSupport is then built from
                // the literal 0 without it.
                Intrinsics.checkNotNullParameter((AppPreferences) single6.get(K_2.a.b(AppPreferences.class), null, null), "pref");
                AppSupport appSupport = new AppSupport(0);
                new LinkedHashMap<>();
                return appSupport;
            case 16:
                KClass clazz = (KClass) definition;
                List checkParameters = (List) parameters;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(checkParameters, "types");
                // The resolved list must be non-null or the next check throws; case 17 repeats
                // these steps, passing 1 instead of 0 to h_2 and tolerating a null result.
                ArrayList resolvedTypes = j_2.O(Rj.a.a, checkParameters, true);
                Intrinsics.checkNotNull(resolvedTypes);
                return j_2.C(clazz, resolvedTypes, new h_2(checkParameters, 0));
            case 17:
                KClass clazz2 = (KClass) definition;
                List checkParameters2 = (List) parameters;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(checkParameters2, "types");
                ArrayList resolvedParameters = j_2.O(Rj.a.a, checkParameters2, true);
                Intrinsics.checkNotNull(resolvedParameters);
                KSerializer serializer = j_2.C(clazz2, resolvedParameters, new h_2(checkParameters2, 1));
                // A null serializer is returned as null instead of being wrapped, so callers of
                // this case must accept a null result.
                return serializer != null ? Lj.a.a(serializer) : null;
            case 18:
                Scope single7 = (Scope) definition;
                ParametersHolder it11 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Cases 18 to 20 and 23 to 27 share one pattern: resolve PlantDatabase from the
                // scope and return one of its DAO getters, so each DAO is only available when a
                // PlantDatabase definition is registered.
                return ((PlantDatabase) single7.get(K_2.a.b(PlantDatabase.class), null, null)).getPlantCareDao();
            case 19:
                Scope single8 = (Scope) definition;
                ParametersHolder it12 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return ((PlantDatabase) single8.get(K_2.a.b(PlantDatabase.class), null, null)).getScheduleDao();
            case 20:
                Scope single9 = (Scope) definition;
                ParametersHolder it13 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                return ((PlantDatabase) single9.get(K_2.a.b(PlantDatabase.class), null, null)).getReminderDao();
            case 21:
                Scope single10 = (Scope) definition;
                ParametersHolder it14 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                L_2 reflectionFactory = K_2.a;
                // Context and the CoroutineScope registered under the coroutine_app qualifier are
                // resolved first, since both feed the watcher pipeline below; an unqualified
                // CoroutineScope definition would not satisfy this lookup.
                Context context = (Context) single10.get(reflectionFactory.b(Context.class), null, null);
                Qualifier appScopeQualifier = c0.e_2.L("coroutine_app");
                CoroutineScope appScope = (CoroutineScope) single10.get(reflectionFactory.b(CoroutineScope.class), appScopeQualifier, null);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(appScope, "appScope");
                // The state returned at the end is this fresh instance; the watcher pipeline below
                // receives context and appScope but never this object.
                TimeZoneState timeZoneState = new TimeZoneState(0);
                TimeZoneChangeWatcher timeZoneChangeWatcher = new TimeZoneChangeWatcher();
                EmptyCoroutineContext emptyContext = kotlin.coroutines.h_2.a;
                BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
                // Changes are collected on the IO dispatcher within the app scope
                Flow changes = o0_2.h(o0_2.n(timeZoneChangeWatcher.watch(context)), -1);
                CoroutineDispatcher defaultDispatcher = S_2.a;
                o0_2.w(o0_2.t(changes, yj.d_2.b), appScope, r0_2.a(2, 5000L), 1);
                return timeZoneState;
            case 22:
                Scope single11 = (Scope) definition;
                ParametersHolder it15 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                // The database comes from the scope, so a PlantDatabase definition must be
                // registered before GardenDataSource can be built.
                PlantDatabase database = (PlantDatabase) single11.get(K_2.a.b(PlantDatabase.class), null, null);
                // The instance reads from the database (the shrunk build wrapped it in a second
                // class of the same name as its plantRetriever; here it is the source itself).
                GardenDataSource plantRetriever = new GardenDataSource(database);
                Intrinsics.checkNotNullParameter(plantRetriever, "plantRetriever");
                return plantRetriever;
            case 23:
                Scope single12 = (Scope) definition;
                ParametersHolder it16 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                return ((PlantDatabase) single12.get(K_2.a.b(PlantDatabase.class), null, null)).getPlantDao();
            case 24:
                Scope single13 = (Scope) definition;
                ParametersHolder it17 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                return ((PlantDatabase) single13.get(K_2.a.b(PlantDatabase.class), null, null)).getMyGardenDao();
            case 25:
                Scope single14 = (Scope) definition;
                ParametersHolder it18 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                return ((PlantDatabase) single14.get(K_2.a.b(PlantDatabase.class), null, null)).getPlantCategoryDao();
            case 26:
                Scope single15 = (Scope) definition;
                ParametersHolder it19 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return ((PlantDatabase) single15.get(K_2.a.b(PlantDatabase.class), null, null)).getPlantSourceDao();
            case 27:
                Scope single16 = (Scope) definition;
                ParametersHolder it20 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                return ((PlantDatabase) single16.get(K_2.a.b(PlantDatabase.class), null, null)).getDiagnoseDao();
            case 28:
                Scope single17 = (Scope) definition;
                ParametersHolder it21 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                CoroutineDispatcher defaultDispatcher2 = S_2.a;
                return G.b(yj.d_2.b);
            default:
                Scope single18 = (Scope) definition;
                ParametersHolder it22 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Two CareDataSource definitions are required, one under the local qualifier and
                // one under remote; they go to the PlantDataRepository constructor in that order,
                // so swapping the qualifiers swaps their roles.
                Qualifier localQualifier = c0.e_2.L("local");
                L_2 reflectionFactory2 = K_2.a;
                CareDataSource localSource = (CareDataSource) single18.get(reflectionFactory2.b(CareDataSource.class), localQualifier, null);
                Qualifier remoteQualifier = c0.e_2.L("remote");
                CareDataSource remoteSource = (CareDataSource) single18.get(reflectionFactory2.b(CareDataSource.class), remoteQualifier, null);
                return new PlantDataRepository(localSource, remoteSource);
        }
    }
}
