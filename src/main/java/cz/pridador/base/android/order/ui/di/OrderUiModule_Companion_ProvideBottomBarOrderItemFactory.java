/*
 * Supplies the bottom-bar order BottomBarItem by passing a RemoteConfig to
 * OrderUiModule.Companion.provideBottomBarOrderItem. The get method reads the RemoteConfig from
 * its Provider on every call, so each call builds the item from the current configuration value. A
 * null item is rejected with an exception.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import cz.pridador.base.api.bottom.api.BottomBarItem;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import remoteconfig.RemoteConfig;

public final class OrderUiModule_Companion_ProvideBottomBarOrderItemFactory implements Factory {
    /**
     * Read only inside get, so RemoteConfig is resolved per call, not at construction.
     */
    private final Provider remoteConfigurationProvider;

    public OrderUiModule_Companion_ProvideBottomBarOrderItemFactory(Provider provider) {
        this.remoteConfigurationProvider = provider;
    }

    /**
     * Equivalent to the constructor; the Provider passed in must yield a RemoteConfig, since get
     * casts it.
     */
    public static OrderUiModule_Companion_ProvideBottomBarOrderItemFactory create(Provider provider) {
        OrderUiModule_Companion_ProvideBottomBarOrderItemFactory orderUiModule_Companion_ProvideBottomBarOrderItemFactory = new OrderUiModule_Companion_ProvideBottomBarOrderItemFactory(provider);
        return orderUiModule_Companion_ProvideBottomBarOrderItemFactory;
    }

    public static BottomBarItem provideBottomBarOrderItem(RemoteConfig remoteConfiguration) {
        BottomBarItem item = OrderUiModule.Companion.provideBottomBarOrderItem(remoteConfiguration);
        // Throws NullPointerException when the companion returns null, so get never returns null.
        Preconditions.checkNotNull(item);
        return item;
    }

    @Override
    public BottomBarItem get() {
        return provideBottomBarOrderItem((RemoteConfig) this.remoteConfigurationProvider.get());
    }
}
