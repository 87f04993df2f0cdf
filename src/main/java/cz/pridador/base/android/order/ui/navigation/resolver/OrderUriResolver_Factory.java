/*
 * Supplies OrderUriResolver instances from three providers: user repository, identity navigation
 * router and order navigation router. The constructor and create take them in that order, and
 * newInstance passes the resolved objects on in the same order. get resolves all three on every
 * call, so each call yields a new resolver.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

import kw.h_2;

import javax.inject.Provider;

import mu.b_2;

public final class OrderUriResolver_Factory implements Factory {
    private final Provider identityNavigationRouterProvider;
    private final Provider orderNavigationRouterProvider;
    private final Provider userRepositoryProvider;

    /**
     * The field declarations list the providers in a different order from these parameters, and
     * only the parameter order matters here. Swapping two raw Provider arguments would still
     * compile but fail at the casts in get.
     */
    public OrderUriResolver_Factory(Provider userRepositoryProvider, Provider identityNavigationRouterProvider, Provider orderNavigationRouterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.identityNavigationRouterProvider = identityNavigationRouterProvider;
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    public static OrderUriResolver_Factory create(Provider userRepositoryProvider, Provider identityNavigationRouterProvider, Provider orderNavigationRouterProvider) {
        return new OrderUriResolver_Factory(userRepositoryProvider, identityNavigationRouterProvider, orderNavigationRouterProvider);
    }

    public static OrderUriResolver newInstance(h_2 userRepository, b_2 identityNavigationRouter, nv.a_2 orderNavigationRouter) {
        return new OrderUriResolver(userRepository, identityNavigationRouter, orderNavigationRouter);
    }

    @Override
    public OrderUriResolver get() {
        return newInstance((h_2) this.userRepositoryProvider.get(), (b_2) this.identityNavigationRouterProvider.get(), (nv.a_2) this.orderNavigationRouterProvider.get());
    }
}
