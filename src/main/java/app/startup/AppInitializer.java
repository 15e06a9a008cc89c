/*
 * Runs startup initializer classes named in a bundle, building each class once and creating its
 * dependencies first. discoverAndInitialize picks the classes and passes each to doInitialize.
 * doInitialize recurses through dependencies() and stores each create() result in the initialized
 * map. The discovered set and the initialized map live on the single shared instance from
 * getInstance, so repeated calls reuse earlier results. A set of classes still being built is
 * passed through the recursion to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static final Object sLock = new Object();
    /**
     * volatile so the unlocked first check in getInstance sees an instance fully built by another
     * thread.
     */
    public static volatile AppInitializer sInstance;
    public final Context context;
    public final HashSet discovered;
    /**
     * Maps each initializer class to what its create() returned; an entry is added only after
     * create succeeds.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold the component that
        // first called getInstance.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building an instance. Later calls ignore their context argument.
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        AppInitializer appInitializer = sInstance;
        return appInitializer;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.context.getString(StartupResources.androidx_startup);
        if (bundle != null) {
            try {
                HashSet discovered = this.discovered;
                Set<String> keySet = bundle.keySet();
                for (String key : keySet) {
                    // A key is treated as a class name only when its string value equals the
                    // resource string. A null bundle does nothing.
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // One in-progress set is shared by the whole pass. It is empty again after each
                // top-level call, because each finished class is removed from it.
                HashSet hashSet = new HashSet();
                Iterator it = discovered.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    doInitialize((Class) next, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class clazz, HashSet hashSet) {
        Object obj;
        boolean y = androidx.tracing.Trace.isEnabled();
        try {
            if (y) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // Checked before the initialized map, so a class must leave this set once it is built.
            // Example: A depends on B and B depends on A. Building A adds A and recurses into B; B
            // asks for A while A is still in the set, so this throws.
            if (hashSet.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }
            if (!this.initialized.containsKey(clazz)) {
                hashSet.add(clazz);
                try {
                    // Needs an accessible no-argument constructor. Any failure from here on is
                    // rethrown as StartupException, including a cycle error from a nested call.
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Class cls = (Class) next;
                            if (!this.initialized.containsKey(cls)) {
                                doInitialize(cls, hashSet);
                            }
                        }
                    }
                    obj = initializer.create(this.context);
                    // Removing the class before storing it lets later requests reach the cached
                    // branch instead of the cycle check.
                    hashSet.remove(clazz);
                    this.initialized.put(clazz, obj);
                } catch (Throwable t) {
                    throw new StartupException(t);
                }
            } else {
                obj = this.initialized.get(clazz);
            }
        } finally {
            Trace.endSection();
        }
        return obj;
    }
}
