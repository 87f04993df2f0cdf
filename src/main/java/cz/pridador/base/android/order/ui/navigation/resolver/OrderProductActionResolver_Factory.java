/*
 * Produces OrderProductActionResolver objects wired to an OrderProductRouter that the held
 * provider returns when get is called.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import ordernavigation.OrderProductRouter;

import dagger.internal.Factory;

public final class OrderProductActionResolver_Factory implements Factory {
    private final Provider orderProductRouterProvider;

    public OrderProductActionResolver_Factory(Provider orderProductRouterProvider) {
        this.orderProductRouterProvider = orderProductRouterProvider;
    }

    /**
     * Every call yields a fresh resolver, and the router is whatever the provider gives at that
     * moment.
     */
    @Override
    public OrderProductActionResolver get() {
        return newInstance((OrderProductRouter) this.orderProductRouterProvider.get());
    }

    public static OrderProductActionResolver_Factory create(Provider orderProductRouterProvider) {
        return new OrderProductActionResolver_Factory(orderProductRouterProvider);
    }

    /**
     * Direct construction path that takes a ready router.
     */
    public static OrderProductActionResolver newInstance(OrderProductRouter orderProductRouter) {
        return new OrderProductActionResolver(orderProductRouter);
    }
}
