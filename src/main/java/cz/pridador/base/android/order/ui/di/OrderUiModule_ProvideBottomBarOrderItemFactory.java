/*
 * Builds the order bottom-bar item: get pulls a RemoteConfig from the injected provider on every
 * call, casts it, and hands it to OrderUiModule, whose result must be non-null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfig;

import cz.pridador.base.api.bottom.api.BottomBarItem;

import javax.inject.Provider;

public final class OrderUiModule_ProvideBottomBarOrderItemFactory implements Factory {
  /**
   * Raw Provider, so the RemoteConfig cast in get throws ClassCastException if it yields any other
   * type.
   */
  private final Provider remoteConfigurationProvider;

  public OrderUiModule_ProvideBottomBarOrderItemFactory(
      Provider remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public BottomBarItem get() {
    return provideBottomBarOrderItem((RemoteConfig) remoteConfigurationProvider.get());
  }

  /**
   * Unlike the shared no-argument factories, each create call builds a new wrapper around the
   * given provider.
   */
  public static OrderUiModule_ProvideBottomBarOrderItemFactory create(
      Provider remoteConfigurationProvider) {
    return new OrderUiModule_ProvideBottomBarOrderItemFactory(remoteConfigurationProvider);
  }

  public static BottomBarItem provideBottomBarOrderItem(RemoteConfig remoteConfiguration) {
    BottomBarItem item = OrderUiModule.provideBottomBarOrderItem(remoteConfiguration);
    Preconditions.checkNotNullFromProvides(item);
    return item;
  }
}
