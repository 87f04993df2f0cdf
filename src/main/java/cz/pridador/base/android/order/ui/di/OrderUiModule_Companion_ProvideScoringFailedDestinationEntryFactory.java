/*
 * Exposes the scoring-failed DestinationFactory from the OrderUiModule companion object as a
 * Dagger Factory, checking the result for null before returning it.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_Companion_ProvideScoringFailedDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideScoringFailedDestinationEntry();
  }

  public static OrderUiModule_Companion_ProvideScoringFailedDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideScoringFailedDestinationEntry() {
    DestinationFactory entry = OrderUiModule.Companion.provideScoringFailedDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  /**
   * The holder defers building INSTANCE until getInstance first runs, and JVM class initialization
   * makes that creation happen exactly once, so create always returns the same object.
   */
  public static final class InstanceHolder {
    private static final OrderUiModule_Companion_ProvideScoringFailedDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideScoringFailedDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_Companion_ProvideScoringFailedDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
