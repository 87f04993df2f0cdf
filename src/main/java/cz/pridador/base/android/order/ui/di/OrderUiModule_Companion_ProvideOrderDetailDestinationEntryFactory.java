/*
 * Returns the order-detail DestinationFactory obtained from OrderUiModule.Companion. The factory
 * needs no Providers, so create hands out one shared instance. Its get method calls the companion
 * again on each call and rejects a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderDetailDestinationEntryFactory implements Factory {

    /**
     * Holder class whose static INSTANCE is created once, when getInstance first loads it.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderDetailDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderDetailDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderDetailDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderDetailDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderDetailDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderDetailDestinationEntry();
        // A null entry from provideOrderDetailDestinationEntry throws NullPointerException here.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderDetailDestinationEntry();
    }
}
