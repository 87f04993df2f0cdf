/*
 * Privileged action that loads SLF4JServiceProvider implementations through a caller-chosen class
 * loader, for use with a privileged-action runner.
 */
package app.core;

import org.slf4j.spi.SLF4JServiceProvider;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader loader;

    /**
     * This class loader is used to find SLF4JServiceProvider providers.
     */
    public ServiceLoaderAction(ClassLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final Object run() {
        // ServiceLoader.load is lazy, so providers are located and instantiated only when the
        // returned loader is iterated.
        return ServiceLoader.load(SLF4JServiceProvider.class, this.loader);
    }
}
