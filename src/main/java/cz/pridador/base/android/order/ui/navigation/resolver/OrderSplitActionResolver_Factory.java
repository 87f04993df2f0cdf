/*
 * Dagger factory for OrderSplitActionResolver with no dependencies; create() returns a single
 * shared factory, and each get() or newInstance() call constructs a separate resolver.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderSplitActionResolver_Factory implements Factory {
  @Override
  public OrderSplitActionResolver get() {
    return newInstance();
  }

  public static OrderSplitActionResolver_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderSplitActionResolver newInstance() {
    return new OrderSplitActionResolver();
  }

  public static final class InstanceHolder {
    /**
     * The holder-class idiom defers creating this until getInstance() first runs.
     */
    private static final OrderSplitActionResolver_Factory INSTANCE = new OrderSplitActionResolver_Factory();

    private InstanceHolder() {
    }

    public static OrderSplitActionResolver_Factory getInstance() {
      return INSTANCE;
    }
  }
}
