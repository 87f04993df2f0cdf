/*
 * Dagger factory that builds an OrderNotificationResolver from one OrderNavigationRouter supplied
 * through a Provider. create only wraps the provider, and get pulls the router anew on every call
 * before passing it to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ordernavigation.OrderNavigationRouter;

public final class OrderNotificationResolver_Factory implements Factory {
    private final Provider orderNavigationRouterProvider;

    public OrderNotificationResolver_Factory(Provider orderNavigationRouterProvider) {
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    public static OrderNotificationResolver_Factory create(Provider orderNavigationRouterProvider) {
        return new OrderNotificationResolver_Factory(orderNavigationRouterProvider);
    }

    public static OrderNotificationResolver newInstance(OrderNavigationRouter orderNavigationRouter) {
        return new OrderNotificationResolver(orderNavigationRouter);
    }

    @Override
    public OrderNotificationResolver get() {
        // The raw Provider result is cast here, so a provider of the wrong type fails with
        // ClassCastException.
        return newInstance((OrderNavigationRouter) this.orderNavigationRouterProvider.get());
    }
}
