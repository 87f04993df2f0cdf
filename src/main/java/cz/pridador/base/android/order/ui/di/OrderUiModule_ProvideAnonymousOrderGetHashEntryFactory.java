/*
 * Feeds the anonymous-order get-hash DestinationFactory into the Dagger graph, reading it from a
 * static OrderUiModule method rather than the companion object and refusing a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideAnonymousOrderGetHashEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideAnonymousOrderGetHashEntry();
  }

  public static OrderUiModule_ProvideAnonymousOrderGetHashEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when OrderUiModule returns null; get
   * and any direct caller both pass through this single check.
   */
  public static DestinationFactory provideAnonymousOrderGetHashEntry() {
    DestinationFactory entry = OrderUiModule.provideAnonymousOrderGetHashEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideAnonymousOrderGetHashEntryFactory INSTANCE = new OrderUiModule_ProvideAnonymousOrderGetHashEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideAnonymousOrderGetHashEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
