/*
 * Supplies OrderCancelActionResolver objects, which take no dependencies, so a single shared
 * factory serves every caller while get still builds a new resolver each time.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderCancelActionResolver_Factory implements Factory {
    @Override
    public OrderCancelActionResolver get() {
        return newInstance();
    }

    public static OrderCancelActionResolver_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderCancelActionResolver newInstance() {
        return new OrderCancelActionResolver();
    }

    /**
     * Lazy holder: INSTANCE is created when getInstance first runs, and JVM class initialization
     * makes that happen once, even across threads.
     */
    public static final class InstanceHolder {
        private static final OrderCancelActionResolver_Factory INSTANCE = new OrderCancelActionResolver_Factory();

        private InstanceHolder() {
        }

        public static OrderCancelActionResolver_Factory getInstance() {
            return INSTANCE;
        }
    }
}
