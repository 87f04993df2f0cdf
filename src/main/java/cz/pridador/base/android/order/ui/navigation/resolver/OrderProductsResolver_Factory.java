/*
 * Builds OrderProductsResolver objects for the dependency graph: get pulls an
 * OrderProductsNavigator from the stored provider and passes it to newInstance, so each call makes
 * a new resolver.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import nv.OrderProductsNavigator;

public final class OrderProductsResolver_Factory implements Factory {
    private final Provider routerProvider;

    public OrderProductsResolver_Factory(Provider routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static OrderProductsResolver_Factory create(Provider routerProvider) {
        return new OrderProductsResolver_Factory(routerProvider);
    }

    public static OrderProductsResolver newInstance(OrderProductsNavigator router) {
        return new OrderProductsResolver(router);
    }

    @Override
    public OrderProductsResolver get() {
        // The provider is raw, so this cast is the only type check, and a provider of another type
        // fails here with ClassCastException.
        return newInstance((OrderProductsNavigator) this.routerProvider.get());
    }
}
