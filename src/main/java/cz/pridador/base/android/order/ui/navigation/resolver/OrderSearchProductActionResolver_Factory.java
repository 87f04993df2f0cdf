/*
 * Dagger factory for OrderSearchProductActionResolver, which needs no dependencies: create()
 * always returns one shared factory from the nested holder, while get() and newInstance() build a
 * new resolver on every call.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import dagger.internal.Factory;

public final class OrderSearchProductActionResolver_Factory implements Factory {
  @Override
  public OrderSearchProductActionResolver get() {
    return newInstance();
  }

  public static OrderSearchProductActionResolver_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderSearchProductActionResolver newInstance() {
    return new OrderSearchProductActionResolver();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final OrderSearchProductActionResolver_Factory INSTANCE = new OrderSearchProductActionResolver_Factory();

    private InstanceHolder() {
    }

    public static OrderSearchProductActionResolver_Factory getInstance() {
      return INSTANCE;
    }
  }
}
