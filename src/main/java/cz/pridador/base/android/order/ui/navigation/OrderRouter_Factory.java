/*
 * Dagger factory that builds an OrderRouter from four dependencies, each held as a Provider.
 * create wraps the four providers in a new factory. Each get call pulls one value from every
 * provider and passes them in constructor order to newInstance, which calls the OrderRouter
 * constructor directly. The providers are raw types, so get casts each result, and a provider
 * yielding the wrong type fails with ClassCastException at that point.
 */
package cz.pridador.base.android.order.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import orderproduct.OrderProductRepository;

import app.productdetail.state.DynamicFormNavigationRouter;

import orderscontent.OrdersContentFactories;

import bankapp.PayViaBankAppResolver;

public final class OrderRouter_Factory implements Factory {
    private final Provider orderProductRepositoryProvider;
    private final Provider dynamicFormNavigationRouterProvider;
    private final Provider ordersContentFactoriesProvider;
    private final Provider payViaBankAppResolverProvider;

    public OrderRouter_Factory(Provider orderProductRepositoryProvider, Provider dynamicFormNavigationRouterProvider, Provider ordersContentFactoriesProvider, Provider payViaBankAppResolverProvider) {
        this.orderProductRepositoryProvider = orderProductRepositoryProvider;
        this.dynamicFormNavigationRouterProvider = dynamicFormNavigationRouterProvider;
        this.ordersContentFactoriesProvider = ordersContentFactoriesProvider;
        this.payViaBankAppResolverProvider = payViaBankAppResolverProvider;
    }

    public static OrderRouter_Factory create(Provider orderProductRepositoryProvider, Provider dynamicFormNavigationRouterProvider, Provider ordersContentFactoriesProvider, Provider payViaBankAppResolverProvider) {
        return new OrderRouter_Factory(orderProductRepositoryProvider, dynamicFormNavigationRouterProvider, ordersContentFactoriesProvider, payViaBankAppResolverProvider);
    }

    /**
     * Lets callers that already hold the four dependencies skip the providers entirely.
     */
    public static OrderRouter newInstance(OrderProductRepository orderProductRepository, DynamicFormNavigationRouter dynamicFormNavigationRouter, OrdersContentFactories ordersContentFactories, PayViaBankAppResolver payViaBankAppResolver) {
        return new OrderRouter(orderProductRepository, dynamicFormNavigationRouter, ordersContentFactories, payViaBankAppResolver);
    }

    @Override
    public OrderRouter get() {
        // Every call asks all four providers again, so whether instances are shared depends on
        // each provider's own scoping, not on this factory.
        return newInstance((OrderProductRepository) this.orderProductRepositoryProvider.get(), (DynamicFormNavigationRouter) this.dynamicFormNavigationRouterProvider.get(), (OrdersContentFactories) this.ordersContentFactoriesProvider.get(), (PayViaBankAppResolver) this.payViaBankAppResolverProvider.get());
    }
}
