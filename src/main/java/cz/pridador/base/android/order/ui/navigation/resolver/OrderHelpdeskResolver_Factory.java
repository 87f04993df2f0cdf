/*
 * Builds OrderHelpdeskResolver objects, passing each one the OrderNavigationRouter obtained from
 * the held provider when get is invoked.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import ordernavigation.OrderNavigationRouter;

import dagger.internal.Factory;

public final class OrderHelpdeskResolver_Factory implements Factory {
    private final Provider orderNavigationRouterProvider;

    public OrderHelpdeskResolver_Factory(Provider orderNavigationRouterProvider) {
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    /**
     * Each call constructs a separate resolver. The factory keeps only the provider, never a built
     * instance.
     */
    @Override
    public OrderHelpdeskResolver get() {
        return newInstance((OrderNavigationRouter) this.orderNavigationRouterProvider.get());
    }

    public static OrderHelpdeskResolver_Factory create(Provider orderNavigationRouterProvider) {
        return new OrderHelpdeskResolver_Factory(orderNavigationRouterProvider);
    }

    /**
     * Static construction path that takes a router directly.
     */
    public static OrderHelpdeskResolver newInstance(OrderNavigationRouter orderNavigationRouter) {
        return new OrderHelpdeskResolver(orderNavigationRouter);
    }
}
