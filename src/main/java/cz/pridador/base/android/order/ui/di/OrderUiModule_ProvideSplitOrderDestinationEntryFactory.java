/*
 * Exposes the split-order DestinationFactory from the static OrderUiModule method as a fieldless
 * Dagger Factory shared through a lazily created holder instance.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideSplitOrderDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideSplitOrderDestinationEntry();
  }

  public static OrderUiModule_ProvideSplitOrderDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Called by get on every request; the entry is not cached here, and a null return throws
   * NullPointerException from checkNotNullFromProvides.
   */
  public static DestinationFactory provideSplitOrderDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideSplitOrderDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideSplitOrderDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideSplitOrderDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideSplitOrderDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
