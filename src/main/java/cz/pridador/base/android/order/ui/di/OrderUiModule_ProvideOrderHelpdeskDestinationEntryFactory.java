/*
 * Exposes the order-helpdesk DestinationFactory from a static OrderUiModule method as a stateless
 * Dagger Factory shared by all callers.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideOrderHelpdeskDestinationEntryFactory implements Factory {
  /**
   * Delegates to the static method on every call, so the non-null check runs each time and nothing
   * is cached here.
   */
  @Override
  public DestinationFactory get() {
    return provideOrderHelpdeskDestinationEntry();
  }

  public static OrderUiModule_ProvideOrderHelpdeskDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from OrderUiModule makes checkNotNullFromProvides throw NullPointerException.
   */
  public static DestinationFactory provideOrderHelpdeskDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideOrderHelpdeskDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideOrderHelpdeskDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideOrderHelpdeskDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideOrderHelpdeskDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
