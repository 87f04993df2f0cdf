/*
 * Dagger factory that builds an OrderReportDamagedDeliveryActionResolver from a
 * DynamicFormNavigationRouter held in a Provider. create wraps the provider in a new factory, and
 * newInstance calls the constructor directly for callers that already hold a router.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.productdetail.state.DynamicFormNavigationRouter;

public final class OrderReportDamagedDeliveryActionResolver_Factory implements Factory {
    private final Provider dynamicFormNavigationRouterProvider;

    public OrderReportDamagedDeliveryActionResolver_Factory(Provider dynamicFormNavigationRouterProvider) {
        this.dynamicFormNavigationRouterProvider = dynamicFormNavigationRouterProvider;
    }

    public static OrderReportDamagedDeliveryActionResolver_Factory create(Provider dynamicFormNavigationRouterProvider) {
        return new OrderReportDamagedDeliveryActionResolver_Factory(dynamicFormNavigationRouterProvider);
    }

    public static OrderReportDamagedDeliveryActionResolver newInstance(DynamicFormNavigationRouter dynamicFormNavigationRouter) {
        return new OrderReportDamagedDeliveryActionResolver(dynamicFormNavigationRouter);
    }

    @Override
    public OrderReportDamagedDeliveryActionResolver get() {
        // A fresh provider lookup happens on each get, and each call builds a new resolver, so
        // only the provider decides whether the router is shared.
        return newInstance((DynamicFormNavigationRouter) this.dynamicFormNavigationRouterProvider.get());
    }
}
