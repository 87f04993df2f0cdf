package cz.pridador.base.android.order.ui.navigation.resolver;

import dx0.c_2;

import l01.a_2;

import nv.b_2;

/**
 * Each get() builds a new OrderProductsResolver from the router supplier; nothing in this factory
 * caches the instance.
 */
public final class OrderProductsResolver_Factory implements c_2 {
    private final a_2 routerProvider;

    public OrderProductsResolver_Factory(a_2 routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static OrderProductsResolver_Factory create(a_2 routerProvider) {
        return new OrderProductsResolver_Factory(routerProvider);
    }

    public static OrderProductsResolver newInstance(b_2 router) {
        return new OrderProductsResolver(router);
    }

    @Override
    public OrderProductsResolver get() {
        return newInstance((b_2) this.routerProvider.get());
    }
}
