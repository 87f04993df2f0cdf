/*
 * Assembles OrderCheckoutActionResolver from three dependencies: an OrderRepository, an
 * OrderNavigationRouter and an AnalyticsApiProvider. Each is held behind its own provider until
 * get is called, and the values are then passed to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import ordernavigation.OrderNavigationRouter;

import dagger.internal.Factory;

import app.navigation9.AnalyticsApiProvider;

public final class OrderCheckoutActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;
    private final Provider orderNavigationRouterProvider;
    /**
     * Its value is cast to AnalyticsApiProvider in get and passed as the analyticsRouter argument
     * of newInstance.
     */
    private final Provider analyticsRouterProvider;

    public OrderCheckoutActionResolver_Factory(Provider orderRepositoryProvider, Provider orderNavigationRouterProvider, Provider analyticsRouterProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.orderNavigationRouterProvider = orderNavigationRouterProvider;
        this.analyticsRouterProvider = analyticsRouterProvider;
    }

    @Override
    public OrderCheckoutActionResolver get() {
        // The providers are queried in this order: repository, navigation router, analytics. Each
        // get builds a fresh resolver, and an exception from any provider stops the call before
        // construction.
        return newInstance((OrderRepository) this.orderRepositoryProvider.get(), (OrderNavigationRouter) this.orderNavigationRouterProvider.get(), (AnalyticsApiProvider) this.analyticsRouterProvider.get());
    }

    public static OrderCheckoutActionResolver_Factory create(Provider orderRepositoryProvider, Provider orderNavigationRouterProvider, Provider analyticsRouterProvider) {
        return new OrderCheckoutActionResolver_Factory(orderRepositoryProvider, orderNavigationRouterProvider, analyticsRouterProvider);
    }

    /**
     * Static entry for building the resolver from ready values, without going through the
     * providers.
     */
    public static OrderCheckoutActionResolver newInstance(OrderRepository orderRepository, OrderNavigationRouter orderNavigationRouter, AnalyticsApiProvider analyticsRouter) {
        return new OrderCheckoutActionResolver(orderRepository, orderNavigationRouter, analyticsRouter);
    }
}
