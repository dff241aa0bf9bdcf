/*
 * A process-wide startup runner. It scans a metadata Bundle for initializer classes and creates
 * each one after its dependencies. getInstance2 supplies one shared object; discoverInitializers
 * fills discoveredInitializers and then calls initializeComponent for each class found.
 * initializeComponent caches every result in instances, so a component shared by several
 * initializers is created only once. A per-run initializing set detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.R;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile, so the double-checked read in getInstance2 never sees a partly built object.
     */
    public static volatile AppInitializer instance = null;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Classes found in the Bundle that implement Initializer; a Set, so a class listed twice is
     * kept once.
     */
    public final HashSet discoveredInitializers;
    /**
     * Maps each initializer class to the object its create returned.
     */
    public final HashMap instances;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * The first caller's Context decides appContext; Contexts passed by later callers are ignored.
     */
    public static AppInitializer getInstance2(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. An unloadable class name is rethrown as StartupException, which
     * stops the remaining initializers.
     */
    public final void discoverInitializers(Bundle bundle) {
        String initializerMarker = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                // Metadata entries whose value equals the marker string name initializer classes.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    if (initializerMarker.equals(bundle.getString(next, null))) {
                        Class cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                // All components share one initializing set, so a cycle is caught across the whole
                // run.
                for (Object discovered : this.discoveredInitializers) {
                    initializeComponent((Class) discovered, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new androidx.startup.StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result if one exists; otherwise creates each dependency first, then this
     * component. Example: A depends on B, and B depends on A. A is added, then B is added, and the
     * nested call for A finds A still in initializing and throws IllegalStateException. The catch
     * around B rethrows it wrapped in StartupException, and the catch around A wraps it again.
     */
    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            if (!initializing.contains(cls)) {
                Object result;
                if (!this.instances.containsKey(cls)) {
                    // Marked before the dependencies are walked, so a recursion that reaches this
                    // class again is reported as a cycle.
                    initializing.add(cls);
                    try {
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                // A dependency that is already created is skipped, so its create
                                // runs at most once.
                                if (!this.instances.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(this.appContext);
                        // Removed only after create succeeds; on failure, cls stays in the set.
                        initializing.remove(cls);
                        this.instances.put(cls, result);
                    } catch (Throwable th) {
                        throw new androidx.startup.StartupException(th);
                    }
                } else {
                    result = this.instances.get(cls);
                }
                return result;
            } else {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
        } finally {
            Trace.endSection();
        }
    }
}
