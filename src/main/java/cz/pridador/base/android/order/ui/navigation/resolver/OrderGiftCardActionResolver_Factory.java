/*
 * Dagger factory for an OrderGiftCardActionResolver that needs no dependencies. create returns one
 * shared factory, while get builds a new resolver on every call.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderGiftCardActionResolver_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, so the single factory is built lazily
         * on the first getInstance call.
         */
        private static final OrderGiftCardActionResolver_Factory INSTANCE = new OrderGiftCardActionResolver_Factory();

        private InstanceHolder() {
        }

        public static OrderGiftCardActionResolver_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderGiftCardActionResolver_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OrderGiftCardActionResolver newInstance() {
        return new OrderGiftCardActionResolver();
    }

    @Override
    public OrderGiftCardActionResolver get() {
        return newInstance();
    }
}
