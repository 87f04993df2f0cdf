/*
 * Hands the scoring-failed DestinationFactory from the static OrderUiModule method to the Dagger
 * graph, failing with NullPointerException on a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class OrderUiModule_ProvideScoringFailedDestinationEntryFactory implements Factory {
  @Override
  public DestinationFactory get() {
    return provideScoringFailedDestinationEntry();
  }

  public static OrderUiModule_ProvideScoringFailedDestinationEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DestinationFactory provideScoringFailedDestinationEntry() {
    DestinationFactory entry = OrderUiModule.provideScoringFailedDestinationEntry();
    Preconditions.checkNotNullFromProvides(entry);
    return entry;
  }

  /**
   * INSTANCE is built when getInstance first initializes this holder, and the JVM runs that
   * initialization once, so create always returns the same factory.
   */
  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideScoringFailedDestinationEntryFactory INSTANCE = new OrderUiModule_ProvideScoringFailedDestinationEntryFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideScoringFailedDestinationEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
