/*
 * Supplies the order-cancel DestinationFactory from OrderUiModule.Companion. Because nothing is
 * injected, create returns one shared factory, and get re-invokes the companion method on each
 * call and rejects a null result.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderCancelDestinationEntryFactory implements Factory {

    /**
     * INSTANCE is created once, during this holder's class initialisation, triggered by
     * getInstance.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderCancelDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderCancelDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderCancelDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderCancelDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderCancelDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderCancelDestinationEntry();
        // A null destination entry fails here with NullPointerException.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderCancelDestinationEntry();
    }
}
