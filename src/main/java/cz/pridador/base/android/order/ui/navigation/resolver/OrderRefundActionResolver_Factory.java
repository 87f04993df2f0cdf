/*
 * Creates OrderRefundActionResolver objects around an OrderRepository that get pulls from the held
 * provider, delegating construction to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRefundActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;

    public OrderRefundActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Uncached: each call asks the provider again and returns a distinct resolver.
     */
    @Override
    public OrderRefundActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    public static OrderRefundActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderRefundActionResolver_Factory(orderRepositoryProvider);
    }

    /**
     * Usable without a provider when a repository is already at hand.
     */
    public static OrderRefundActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderRefundActionResolver(orderRepository);
    }
}
