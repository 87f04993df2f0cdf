/*
 * Produces the personalized order bottom-bar item by passing a RemoteConfig, fetched from the
 * injected provider at each get call, to OrderUiModule and rejecting a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfig;

import cz.pridador.base.api.bottom.api.BottomBarItem;

import javax.inject.Provider;

public final class OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory implements Factory {
  private final Provider remoteConfigurationProvider;

  /**
   * Only stores the provider; no RemoteConfig is requested until get runs, so building the factory
   * triggers no configuration lookup.
   */
  public OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory(
      Provider remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public BottomBarItem get() {
    return provideBottomBarOrderItemPersonalized((RemoteConfig) remoteConfigurationProvider.get());
  }

  public static OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory create(
      Provider remoteConfigurationProvider) {
    return new OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory(remoteConfigurationProvider);
  }

  /**
   * Lets a caller already holding a RemoteConfig skip the provider; a null item still throws
   * NullPointerException.
   */
  public static BottomBarItem provideBottomBarOrderItemPersonalized(
      RemoteConfig remoteConfiguration) {
    BottomBarItem item = OrderUiModule.provideBottomBarOrderItemPersonalized(remoteConfiguration);
    Preconditions.checkNotNullFromProvides(item);
    return item;
  }
}
