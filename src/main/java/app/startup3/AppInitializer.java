/*
 * Runs startup initializers listed in a metadata bundle through a lazily created singleton.
 * discoverInitializers picks bundle keys whose value equals the androidx_startup string and that
 * name Initializer classes; initializeComponent builds each component after its dependencies,
 * depth first, caches results per class and uses the in-progress set to detect cycles.
 */
package app.startup3;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import cz.pridador.eshop.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class AppInitializer {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startupString = this.appContext.getString(R.string.androidx_startup);
        ClassNotFoundException e;
        // A null bundle means nothing is discovered or initialized.
        if (bundle != null) {
            try {
                HashSet initializedDependencies = new HashSet();
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    if (startupString.equals(value)) {
                        // A matching key that names no loadable class aborts startup with
                        // StartupException; classes that do not implement Initializer are skipped.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discoveredClasses.add(clazz);
                        }
                    }
                }
                Iterator iterator = this.discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    initializeComponent((Class) iterator.next(), initializedDependencies);
                }
            } catch (ClassNotFoundException e2) {
                e = e2;
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class componentClass, HashSet initializingSet) {
        HashMap initializedMap = this.initialized;
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                androidx.tracing.Trace.beginSection(componentClass.getSimpleName());
            }
            // Example: A depends on B and B depends on A; initializing A adds A, recurses into B,
            // B recurses into A, A is already in the set, so this throws, and the enclosing calls
            // wrap it in StartupException.
            if (initializingSet.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            Object result;
            if (!initializedMap.containsKey(componentClass)) {
                initializingSet.add(componentClass);
                try {
                    // Needs a no-argument constructor; reflection failures and anything thrown by
                    // dependencies or create become StartupException.
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dep : (List<Class>) dependencies) {
                            if (!initializedMap.containsKey(dep)) {
                                initializeComponent(dep, initializingSet);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // Removed from the in-progress set only on success, then cached so later
                    // requests skip creation.
                    initializingSet.remove(componentClass);
                    initializedMap.put(componentClass, result);
                    return result;
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
            result = initializedMap.get(componentClass);
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
