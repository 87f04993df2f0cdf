/*
 * Creates one StaticLocal during class initialization, wrapping a ServiceLazyProvider built with
 * 3, and exposes it through the static field.
 */
package app.inventory;

import app.common4.StaticLocal;
import app.reflect.ServiceLazyProvider;

public abstract class ServiceHolder {
    public static final StaticLocal service;

    static {
        ServiceLazyProvider serviceLazyProvider = new ServiceLazyProvider(3);
        service = new StaticLocal(serviceLazyProvider);
    }
}
