package cz.pridador.base.android.order.ui.navigation.resolver;

import dx0.c_2;

import kw.h_2;

import l01.a_2;

import mu.b_2;

public final class OrderUriResolver_Factory implements c_2 {
    private final a_2 identityNavigationRouterProvider;
    private final a_2 orderNavigationRouterProvider;
    private final a_2 userRepositoryProvider;

    /**
     * Constructor order (user repository, identity router, order router) differs from field
     * declaration order; callers must pass suppliers in this constructor order.
     */
    public OrderUriResolver_Factory(a_2 userRepositoryProvider, a_2 identityNavigationRouterProvider, a_2 orderNavigationRouterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.identityNavigationRouterProvider = identityNavigationRouterProvider;
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
    }

    public static OrderUriResolver_Factory create(a_2 userRepositoryProvider, a_2 identityNavigationRouterProvider, a_2 orderNavigationRouterProvider) {
        return new OrderUriResolver_Factory(userRepositoryProvider, identityNavigationRouterProvider, orderNavigationRouterProvider);
    }

    /**
     * The order router type is written fully qualified because b_2 here is imported from mu, not
     * from nv.
     */
    public static OrderUriResolver newInstance(h_2 userRepository, b_2 identityNavigationRouter, nv.a_2 orderNavigationRouter) {
        return new OrderUriResolver(userRepository, identityNavigationRouter, orderNavigationRouter);
    }

    @Override
    public OrderUriResolver get() {
        // Casts follow newInstance's parameter order, so each supplier must yield the matching
        // type or get() throws ClassCastException.
        return newInstance((h_2) this.userRepositoryProvider.get(), (b_2) this.identityNavigationRouterProvider.get(), (nv.a_2) this.orderNavigationRouterProvider.get());
    }
}
