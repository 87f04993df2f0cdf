/*
 * Supplies OrderEmployeeDiscountActionResolver instances to Dagger, constructing each one around
 * the OrderRepository its provider returns at call time.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderEmployeeDiscountActionResolver_Factory implements Factory {
    private final Provider orderRepositoryProvider;

    public OrderEmployeeDiscountActionResolver_Factory(Provider orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * A provider failure propagates unchanged from here and no resolver is created. A provider
     * that returns something other than an OrderRepository fails on the cast.
     */
    @Override
    public OrderEmployeeDiscountActionResolver get() {
        return newInstance((OrderRepository) this.orderRepositoryProvider.get());
    }

    public static OrderEmployeeDiscountActionResolver_Factory create(Provider orderRepositoryProvider) {
        return new OrderEmployeeDiscountActionResolver_Factory(orderRepositoryProvider);
    }

    public static OrderEmployeeDiscountActionResolver newInstance(OrderRepository orderRepository) {
        return new OrderEmployeeDiscountActionResolver(orderRepository);
    }
}
