/*
 * Gives out OrderProductManualActionResolver objects, which take no constructor arguments, through
 * one shared factory reached via create.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderProductManualActionResolver_Factory implements Factory {
    @Override
    public OrderProductManualActionResolver get() {
        return newInstance();
    }

    /**
     * Always the same factory object, since it keeps no per-caller state.
     */
    public static OrderProductManualActionResolver_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderProductManualActionResolver newInstance() {
        return new OrderProductManualActionResolver();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder initializes, which the JVM does once, on first access.
         */
        private static final OrderProductManualActionResolver_Factory INSTANCE = new OrderProductManualActionResolver_Factory();

        private InstanceHolder() {
        }

        public static OrderProductManualActionResolver_Factory getInstance() {
            return INSTANCE;
        }
    }
}
