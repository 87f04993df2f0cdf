/*
 * Dagger factory building OrdersActionResolver from an OrderNavigationRouter obtained through a
 * Provider; create() makes a new factory each call, and newInstance() accepts a router directly.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

import ordernavigation.OrderNavigationRouter;

import javax.inject.Provider;

public final class OrdersActionResolver_Factory implements Factory {
  private final Provider orderNavigationRouterProvider;

  public OrdersActionResolver_Factory(Provider orderNavigationRouterProvider) {
    this.orderNavigationRouterProvider = orderNavigationRouterProvider;
  }

  @Override
  public OrdersActionResolver get() {
    // Queries the raw Provider on each get() and casts the result, so a value of the wrong type
    // fails here with ClassCastException.
    return newInstance((OrderNavigationRouter) orderNavigationRouterProvider.get());
  }

  public static OrdersActionResolver_Factory create(
      Provider orderNavigationRouterProvider) {
    return new OrdersActionResolver_Factory(orderNavigationRouterProvider);
  }

  public static OrdersActionResolver newInstance(OrderNavigationRouter orderNavigationRouter) {
    return new OrdersActionResolver(orderNavigationRouter);
  }
}
