/*
 * Provides the order product-detail DestinationFactory by calling OrderUiModule.Companion. No
 * dependencies are needed, so create returns one shared factory object. Its get method re-invokes
 * the companion method on each call and rejects null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderProductDetailDestinationEntryFactory implements Factory {

    /**
     * Nested holder so INSTANCE is made lazily, on first getInstance, and exactly once by class
     * initialisation.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderProductDetailDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderProductDetailDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderProductDetailDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderProductDetailDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderProductDetailDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderProductDetailDestinationEntry();
        // If the companion yields null, NullPointerException is raised here instead of injecting
        // null.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderProductDetailDestinationEntry();
    }
}
