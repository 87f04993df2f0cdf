/*
 * Produces OrderDetailActionResolver instances, each given an OrderNavigationRouter pulled from
 * the held provider when get runs.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import ordernavigation.OrderNavigationRouter;

import dagger.internal.Factory;

public final class OrderDetailActionResolver_Factory implements Factory {
    private final Provider orderNavigationRouterProvider;

    public OrderDetailActionResolver_Factory(Provider orderNavigationRouterProvider) {
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    /**
     * No memoization: two get calls give two distinct resolvers, which share a router only if the
     * provider returns the same one.
     */
    @Override
    public OrderDetailActionResolver get() {
        return newInstance((OrderNavigationRouter) this.orderNavigationRouterProvider.get());
    }

    public static OrderDetailActionResolver_Factory create(Provider orderNavigationRouterProvider) {
        return new OrderDetailActionResolver_Factory(orderNavigationRouterProvider);
    }

    /**
     * Usable directly with an existing router.
     */
    public static OrderDetailActionResolver newInstance(OrderNavigationRouter orderNavigationRouter) {
        return new OrderDetailActionResolver(orderNavigationRouter);
    }
}
