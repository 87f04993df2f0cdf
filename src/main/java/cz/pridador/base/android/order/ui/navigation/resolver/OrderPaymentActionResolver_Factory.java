/*
 * Supplies OrderPaymentActionResolver objects, each constructed around a PaymentDestinationFactory
 * taken from the single stored provider.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import app.order.serialization.PaymentDestinationFactory;

import dagger.internal.Factory;

public final class OrderPaymentActionResolver_Factory implements Factory {
    /**
     * Its values are cast to PaymentDestinationFactory in get and handed to newInstance under the
     * paymentNavigationRouter parameter name.
     */
    private final Provider paymentNavigationRouterProvider;

    public OrderPaymentActionResolver_Factory(Provider paymentNavigationRouterProvider) {
        this.paymentNavigationRouterProvider = paymentNavigationRouterProvider;
    }

    /**
     * Fetches from the provider anew on each call and builds a new resolver; nothing is cached
     * between calls.
     */
    @Override
    public OrderPaymentActionResolver get() {
        return newInstance((PaymentDestinationFactory) this.paymentNavigationRouterProvider.get());
    }

    public static OrderPaymentActionResolver_Factory create(Provider paymentNavigationRouterProvider) {
        return new OrderPaymentActionResolver_Factory(paymentNavigationRouterProvider);
    }

    public static OrderPaymentActionResolver newInstance(PaymentDestinationFactory paymentNavigationRouter) {
        return new OrderPaymentActionResolver(paymentNavigationRouter);
    }
}
