/*
 * Provides the main order DestinationFactory by calling
 * OrderUiModule.Companion.provideOrderDestinationEntry. Having no dependencies, the factory is a
 * single shared object from create. Each get call repeats the companion call and checks it for
 * null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderDestinationEntryFactory implements Factory {

    /**
     * Lazy holder idiom: the JVM builds INSTANCE on first access and never again.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderDestinationEntry();
        // Throws NullPointerException if the companion returned null.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderDestinationEntry();
    }
}
