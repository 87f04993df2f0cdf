/*
 * Supplies the order helpdesk DestinationFactory via
 * OrderUiModule.Companion.provideOrderHelpdeskDestinationEntry. With no injected inputs, create
 * returns a single shared factory. Every get call repeats the companion call and requires a
 * non-null entry.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideOrderHelpdeskDestinationEntryFactory implements Factory {

    /**
     * The JVM initialises this holder, and so INSTANCE, once, on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideOrderHelpdeskDestinationEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideOrderHelpdeskDestinationEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideOrderHelpdeskDestinationEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideOrderHelpdeskDestinationEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideOrderHelpdeskDestinationEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideOrderHelpdeskDestinationEntry();
        // Throws NullPointerException when the helpdesk entry is null, so get never returns null.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideOrderHelpdeskDestinationEntry();
    }
}
