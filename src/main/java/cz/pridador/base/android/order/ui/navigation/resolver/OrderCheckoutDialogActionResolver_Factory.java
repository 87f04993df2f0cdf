/*
 * Hands out OrderCheckoutDialogActionResolver objects that need no dependencies. create always
 * returns the one factory kept in InstanceHolder.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderCheckoutDialogActionResolver_Factory implements Factory {
    /**
     * Builds a new resolver per call, so the shared factory does not share what it produces.
     */
    @Override
    public OrderCheckoutDialogActionResolver get() {
        return newInstance();
    }

    public static OrderCheckoutDialogActionResolver_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderCheckoutDialogActionResolver newInstance() {
        return new OrderCheckoutDialogActionResolver();
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, when InstanceHolder is first touched through getInstance.
         */
        private static final OrderCheckoutDialogActionResolver_Factory INSTANCE = new OrderCheckoutDialogActionResolver_Factory();

        private InstanceHolder() {
        }

        public static OrderCheckoutDialogActionResolver_Factory getInstance() {
            return INSTANCE;
        }
    }
}
