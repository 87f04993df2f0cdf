/*
 * Hands the main order DestinationFactory from OrderUiModule to Dagger, rejecting null, using a
 * single shared instance since the factory has no state.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideOrderDestinationEntry();
  }

  /**
   * Returns the holder's INSTANCE rather than a new object, so every caller shares one factory.
   */
  public static OrderUiModule_ProvideOrderDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so callers can obtain the checked entry without any factory instance.
   */
  public static DestinationFactory provideOrderDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
