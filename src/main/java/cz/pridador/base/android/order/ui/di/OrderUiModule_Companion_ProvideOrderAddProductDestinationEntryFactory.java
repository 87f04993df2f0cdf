/*
 * Provides the add-product DestinationFactory for orders by delegating to OrderUiModule.Companion.
 * The factory takes no inputs, so create always returns one shared instance. Its get method calls
 * the companion again on each request and rejects null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderAddProductDestinationEntryFactory implements Factory {

    /**
     * Static nested holder, so INSTANCE is built by the JVM only on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderAddProductDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderAddProductDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderAddProductDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderAddProductDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderAddProductDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderAddProductDestinationEntry();
        // The companion's result must be non-null, otherwise NullPointerException is thrown here.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderAddProductDestinationEntry();
    }
}
