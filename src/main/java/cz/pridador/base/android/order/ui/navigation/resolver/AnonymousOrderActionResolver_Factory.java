/*
 * Builds AnonymousOrderActionResolver instances for Dagger from a provider of
 * OrderNavigationRouter. create wraps the provider, and get pulls a router and passes it to
 * newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import ordernavigation.OrderNavigationRouter;

import dagger.internal.Factory;

public final class AnonymousOrderActionResolver_Factory implements Factory {
    private final Provider orderNavigationRouterProvider;

    public AnonymousOrderActionResolver_Factory(Provider orderNavigationRouterProvider) {
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    /**
     * Holds no cache: every call asks the provider again and constructs a new resolver, so whether
     * the router is shared depends on how that provider is bound.
     */
    @Override
    public AnonymousOrderActionResolver get() {
        return newInstance((OrderNavigationRouter) this.orderNavigationRouterProvider.get());
    }

    public static AnonymousOrderActionResolver_Factory create(Provider orderNavigationRouterProvider) {
        return new AnonymousOrderActionResolver_Factory(orderNavigationRouterProvider);
    }

    public static AnonymousOrderActionResolver newInstance(OrderNavigationRouter orderNavigationRouter) {
        return new AnonymousOrderActionResolver(orderNavigationRouter);
    }
}
