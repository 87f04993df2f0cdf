/*
 * Supplies the product-manuals DestinationFactory from OrderUiModule to the Dagger graph; the
 * factory holds no state, so a single instance in the nested holder serves all requests.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderProductManualsDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderProductManualsDestinationEntry();
  }

  public static OrderUiModule_ProvideOrderProductManualsDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reached from get on every call and also callable directly; either way a null entry becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static DestinationFactory provideOrderProductManualsDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderProductManualsDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderProductManualsDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderProductManualsDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderProductManualsDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
