/*
 * Sets up the common library component. The constructor initializes the context and creates the
 * shared PlatformBridge once. It then queues two background tasks: one reads the registered
 * version of the "common" library and the other fetches the instance ID. Finally it requests a
 * module download when the library name is a key in the optional-module map.
 */
package app.ui.compat;

import android.content.Context;

import java.util.Objects;

import java.util.HashMap;

import mlkit.ContextInitializer;
import mlkit.InstanceIdProvider;
import mlkit.TaskScheduler;

import modules.ModuleInstaller;

public final class CommonComponent {
    /**
     * Single-entry map from the optional barcode module key to its value; with one pair no
     * duplicate can arise, so the null event is never consulted.
     */
    public static final CompactImmutableMap optionalModules = CompactImmutableMap.build(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String libraryName;

    public CommonComponent(Context context, InstanceIdProvider provider) {

        new HashMap();
        new HashMap();

        context.getPackageName();
        ContextInitializer.initialize(context);
        // The class lock makes the null check and the creation one step, so concurrent
        // constructors create at most one bridge.
        synchronized (PlatformBridge.class) {
            if (PlatformBridge.instance == null) {
                PlatformBridge.instance = new PlatformBridge(0);
            }
        }

        // Set before the version task is queued, because that kind-0 task reads libraryName from
        // this instance.
        libraryName = "common";
        TaskScheduler dispatcher = TaskScheduler.getInstance();
        DispatchCallable task = new DispatchCallable(0, this);
        dispatcher.getClass();
        TaskScheduler.schedule(task);

        dispatcher = TaskScheduler.getInstance();
        Objects.requireNonNull(provider);
        ProviderCallable providerTask = new ProviderCallable(provider, 0);
        dispatcher.getClass();
        TaskScheduler.schedule(providerTask);

        CompactImmutableMap modules = optionalModules;
        // The download request depends on libraryName being a key of the map; the map shown holds
        // only the barcode key.
        if (modules.containsKey(libraryName)) {

            ModuleInstaller.requestDownload(context, (String) modules.get(libraryName), false);
        }
    }
}
