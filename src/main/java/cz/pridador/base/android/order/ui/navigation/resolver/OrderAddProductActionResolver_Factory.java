/*
 * Produces OrderAddProductActionResolver instances wired to an OrderRepository. get fetches the
 * repository from its provider and delegates construction to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderAddProductActionResolver_Factory implements Factory {
    /**
     * The value is cast to OrderRepository on each get. Because the Provider type is raw, a
     * mismatched binding surfaces only then, as a ClassCastException.
     */
    private final Provider orderRepositoryProvider;

    public OrderAddProductActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public OrderAddProductActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    public static OrderAddProductActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderAddProductActionResolver_Factory(orderRepositoryProvider);
    }

    public static OrderAddProductActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderAddProductActionResolver(orderRepository);
    }
}
