/*
 * Provides the add-product DestinationFactory from a static OrderUiModule method as a Dagger
 * Factory, throwing NullPointerException if that method returns null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderAddProductDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderAddProductDestinationEntry();
  }

  public static OrderUiModule_ProvideOrderAddProductDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideOrderAddProductDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderAddProductDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  /**
   * Lazily holds the single factory: INSTANCE is created when getInstance first triggers this
   * class's initialization, which the JVM runs once, so create always returns that same object.
   */
  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderAddProductDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderAddProductDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderAddProductDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
