/*
 * Creates OrderExtendReservationActionResolver objects that depend on an OrderRepository,
 * resolving it through the stored provider on each get and building via newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderExtendReservationActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;

    public OrderExtendReservationActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public OrderExtendReservationActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the dependency-free factories beside it that
     * reuse one held instance, because each factory wraps its own provider.
     */
    public static OrderExtendReservationActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderExtendReservationActionResolver_Factory(orderRepositoryProvider);
    }

    public static OrderExtendReservationActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderExtendReservationActionResolver(orderRepository);
    }
}
