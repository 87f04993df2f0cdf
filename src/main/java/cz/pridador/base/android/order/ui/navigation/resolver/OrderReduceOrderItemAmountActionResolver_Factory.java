/*
 * Produces OrderReduceOrderItemAmountActionResolver instances that each wrap an OrderRepository,
 * fetched from the stored provider whenever get is called.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderReduceOrderItemAmountActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;

    public OrderReduceOrderItemAmountActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Builds a new resolver per call through newInstance, so the resolver's lifetime is set by
     * whoever calls get, not by this factory.
     */
    @Override
    public OrderReduceOrderItemAmountActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    public static OrderReduceOrderItemAmountActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderReduceOrderItemAmountActionResolver_Factory(orderRepositoryProvider);
    }

    public static OrderReduceOrderItemAmountActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderReduceOrderItemAmountActionResolver(orderRepository);
    }
}
