/*
 * Supplies the orders-per-product DestinationFactory from the static OrderUiModule method, not the
 * companion object, through a single shared Dagger Factory.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrdersPerProductEntryFactory implements Factory {
  /**
   * Each call reaches OrderUiModule again; nothing is cached here, and a null result throws
   * NullPointerException in the static method below.
   */
  @Override
  public DestinationFactory get() {
    return provideOrdersPerProductEntry();
  }

  public static OrderUiModule_ProvideOrdersPerProductEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideOrdersPerProductEntry() {
    DestinationFactory entry = OrderUiModule.provideOrdersPerProductEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrdersPerProductEntryFactory INSTANCE = new OrderUiModule_ProvideOrdersPerProductEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrdersPerProductEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
