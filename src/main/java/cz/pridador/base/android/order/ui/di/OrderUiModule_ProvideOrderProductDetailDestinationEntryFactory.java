/*
 * Wraps OrderUiModule's order product-detail DestinationFactory as a Dagger Factory, returning it
 * only after a non-null check and sharing one factory instance.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderProductDetailDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderProductDetailDestinationEntry();
  }

  /**
   * Takes no arguments because the provider needs no dependencies; returns the lazily created
   * shared INSTANCE rather than building a new one.
   */
  public static OrderUiModule_ProvideOrderProductDetailDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null entry from the module throws NullPointerException here.
   */
  public static DestinationFactory provideOrderProductDetailDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderProductDetailDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderProductDetailDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderProductDetailDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderProductDetailDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
