/*
 * Builds the personalized variant of the bottom-bar order BottomBarItem. It takes the same
 * RemoteConfig input as the plain variant but calls provideBottomBarOrderItemPersonalized. The get
 * method pulls RemoteConfig from the Provider each time and delegates to the static method. The
 * static method throws on a null item. No item is cached, so repeated get calls each ask the
 * companion again.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import cz.pridador.base.api.bottom.api.BottomBarItem;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import remoteconfig.RemoteConfig;

public final class OrderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory implements Factory {
    private final Provider remoteConfigurationProvider;

    public OrderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory(Provider provider) {
        this.remoteConfigurationProvider = provider;
    }

    public static OrderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory create(Provider provider) {
        OrderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory orderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory = new OrderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory(provider);
        return orderUiModule_Companion_ProvideBottomBarOrderItemPersonalizedFactory;
    }

    public static BottomBarItem provideBottomBarOrderItemPersonalized(RemoteConfig remoteConfiguration) {
        BottomBarItem item = OrderUiModule.Companion.provideBottomBarOrderItemPersonalized(remoteConfiguration);
        // A null personalized item causes NullPointerException instead of being injected.
        Preconditions.checkNotNull(item);
        return item;
    }

    @Override
    public BottomBarItem get() {
        return provideBottomBarOrderItemPersonalized((RemoteConfig) this.remoteConfigurationProvider.get());
    }
}
