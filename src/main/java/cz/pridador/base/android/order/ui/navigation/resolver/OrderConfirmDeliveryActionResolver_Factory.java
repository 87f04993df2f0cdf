/*
 * Builds OrderConfirmDeliveryActionResolver objects backed by an OrderRepository from the stored
 * provider. create and the constructor only keep that provider for later get calls.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderConfirmDeliveryActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;

    public OrderConfirmDeliveryActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Nothing is resolved at construction. The provider is first asked for a repository here, once
     * for each resolver built.
     */
    @Override
    public OrderConfirmDeliveryActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    public static OrderConfirmDeliveryActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderConfirmDeliveryActionResolver_Factory(orderRepositoryProvider);
    }

    public static OrderConfirmDeliveryActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderConfirmDeliveryActionResolver(orderRepository);
    }
}
