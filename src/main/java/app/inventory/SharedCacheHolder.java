/*
 * Builds a single StaticLocal around a ServiceProvider created with 22 when the class initializes.
 * getInstance returns that same object on every call.
 */
package app.inventory;

import app.common4.StaticLocal;
import app.factory2.ServiceProvider;

public abstract class SharedCacheHolder {
    public static final StaticLocal instance;

    static {
        ServiceProvider serviceProvider = new ServiceProvider(22);
        instance = new StaticLocal(serviceProvider);
    }

    public static final StaticLocal getInstance() {
        return instance;
    }
}
