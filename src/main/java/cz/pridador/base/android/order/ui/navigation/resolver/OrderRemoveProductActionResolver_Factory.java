/*
 * Supplies OrderRemoveProductActionResolver objects that need no dependencies. create returns the
 * single factory stored in InstanceHolder, and its get builds a new resolver per call.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderRemoveProductActionResolver_Factory implements Factory {
    @Override
    public OrderRemoveProductActionResolver get() {
        return newInstance();
    }

    public static OrderRemoveProductActionResolver_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderRemoveProductActionResolver newInstance() {
        return new OrderRemoveProductActionResolver();
    }

    /**
     * The nested holder class delays creating INSTANCE until getInstance is first called, and
     * class initialization guarantees that this happens once.
     */
    public static final class InstanceHolder {
        private static final OrderRemoveProductActionResolver_Factory INSTANCE = new OrderRemoveProductActionResolver_Factory();

        private InstanceHolder() {
        }

        public static OrderRemoveProductActionResolver_Factory getInstance() {
            return INSTANCE;
        }
    }
}
