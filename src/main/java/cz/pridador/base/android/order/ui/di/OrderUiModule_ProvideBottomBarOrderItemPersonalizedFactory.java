package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import config.RemoteConfiguration;

import cz.pridador.base.api.bottom.api.BottomBarItem;

import provider.RemoteConfigurationProvider;

/**
 * Keeps the provider rather than its value so configuration is resolved again on each get.
 */
public final class OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory implements Factory {
  private final RemoteConfigurationProvider remoteConfigurationProvider;

  public OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory(
      RemoteConfigurationProvider remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public BottomBarItem get() {
    // Cast requires the provider to return a RemoteConfiguration; another type fails at runtime.
    return provideBottomBarOrderItemPersonalized((RemoteConfiguration) remoteConfigurationProvider.get());
  }

  public static OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory create(
      RemoteConfigurationProvider remoteConfigurationProvider) {
    // New instance each time, since the factory is bound to the given provider and cannot be
    // shared.
    return new OrderUiModule_ProvideBottomBarOrderItemPersonalizedFactory(remoteConfigurationProvider);
  }

  public static BottomBarItem provideBottomBarOrderItemPersonalized(
      RemoteConfiguration remoteConfiguration) {
    BottomBarItem item = OrderUiModule.provideBottomBarOrderItemPersonalized(remoteConfiguration);
    // Null from the personalized provider method is rejected at once with an exception.
    Preconditions.checkNotNullFromProvides(item);
    return item;
  }
}
