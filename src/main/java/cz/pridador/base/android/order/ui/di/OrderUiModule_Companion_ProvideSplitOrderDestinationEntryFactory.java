/*
 * Wraps the OrderUiModule companion's split-order DestinationFactory as a Dagger Factory with no
 * fields, so one shared instance serves all callers.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_Companion_ProvideSplitOrderDestinationEntryFactory implements Factory {
  /**
   * Keeps no copy of the result: each call reaches the companion method again, so whether repeated
   * calls share one entry depends only on that method, and the null check runs every time.
   */
  @Override
  public DestinationFactory get() {
    return provideSplitOrderDestinationEntry();
  }

  public static OrderUiModule_Companion_ProvideSplitOrderDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideSplitOrderDestinationEntry() {
    DestinationFactory entry = OrderUiModule.Companion.provideSplitOrderDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_Companion_ProvideSplitOrderDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideSplitOrderDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_Companion_ProvideSplitOrderDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
