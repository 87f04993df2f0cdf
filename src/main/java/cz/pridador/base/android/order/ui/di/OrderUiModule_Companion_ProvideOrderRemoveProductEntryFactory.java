/*
 * Provides the remove-product DestinationFactory for orders from OrderUiModule.Companion. With
 * nothing injected, create returns one shared factory. Its get method calls the companion method
 * on each request and rejects a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderRemoveProductEntryFactory implements Factory {

    /**
     * Holder class: its INSTANCE is built once, on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderRemoveProductEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderRemoveProductEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderRemoveProductEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderRemoveProductEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderRemoveProductEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderRemoveProductEntry();
        // A null entry causes NullPointerException here, so get never returns null.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderRemoveProductEntry();
    }
}
