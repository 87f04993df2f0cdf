/*
 * Returns the DestinationFactory for an order product's manuals, taken from
 * OrderUiModule.Companion. The factory has no inputs, so create always hands out one shared
 * instance. Each get call calls the companion again and rejects a null entry.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderProductManualsDestinationEntryFactory implements Factory {

    /**
     * INSTANCE lives in this holder so the JVM builds it only when getInstance is first called.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderProductManualsDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderProductManualsDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderProductManualsDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderProductManualsDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderProductManualsDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderProductManualsDestinationEntry();
        // Throws NullPointerException if provideOrderProductManualsDestinationEntry returns null.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderProductManualsDestinationEntry();
    }
}
