/*
 * Provides the remove-product DestinationFactory from a static OrderUiModule method to Dagger,
 * with one shared factory and a non-null check on each result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderRemoveProductEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderRemoveProductEntry();
  }

  public static OrderUiModule_ProvideOrderRemoveProductEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideOrderRemoveProductEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderRemoveProductEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  /**
   * INSTANCE is created when getInstance first initializes this holder, once per class loader, so
   * create never builds a second factory.
   */
  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderRemoveProductEntryFactory INSTANCE = new OrderUiModule_ProvideOrderRemoveProductEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderRemoveProductEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
