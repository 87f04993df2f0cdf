/*
 * Exposes the order-cancel DestinationFactory from OrderUiModule to the Dagger graph through one
 * shared, fieldless factory instance.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderCancelDestinationEntryFactory implements Factory {
  /**
   * Each call runs the static provider again rather than caching, so any reuse of the entry is
   * decided by OrderUiModule.
   */
  @Override
  public DestinationFactory get() {
    return provideOrderCancelDestinationEntry();
  }

  public static OrderUiModule_ProvideOrderCancelDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides turns a null entry into a NullPointerException at this point.
   */
  public static DestinationFactory provideOrderCancelDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderCancelDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderCancelDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderCancelDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderCancelDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
