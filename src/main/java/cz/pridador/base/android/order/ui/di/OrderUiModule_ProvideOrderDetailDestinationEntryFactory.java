/*
 * Supplies the order-detail DestinationFactory from OrderUiModule to the Dagger graph and throws
 * NullPointerException if the module yields null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderDetailDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderDetailDestinationEntry();
  }

  public static OrderUiModule_ProvideOrderDetailDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideOrderDetailDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderDetailDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  /**
   * INSTANCE is built on the first getInstance call, and JVM class initialization ensures this
   * happens once even if threads race, so create hands out one shared factory.
   */
  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderDetailDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderDetailDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderDetailDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
