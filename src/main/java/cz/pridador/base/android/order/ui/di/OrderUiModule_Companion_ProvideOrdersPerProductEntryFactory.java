/*
 * Supplies the orders-per-product DestinationFactory, taken from the OrderUiModule companion
 * object, to the Dagger graph through one shared, stateless factory instance, and every get call
 * asks the companion afresh.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_Companion_ProvideOrdersPerProductEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrdersPerProductEntry();
  }

  public static OrderUiModule_Companion_ProvideOrdersPerProductEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the companion method makes checkNotNullFromProvides throw NullPointerException, so
   * no caller ever receives a null entry; being static, this method also lets callers skip the
   * factory instance entirely.
   */
  public static DestinationFactory provideOrdersPerProductEntry() {
    DestinationFactory entry = OrderUiModule.Companion.provideOrdersPerProductEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_Companion_ProvideOrdersPerProductEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrdersPerProductEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_Companion_ProvideOrdersPerProductEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
