/*
 * Supplies the anonymous order get-hash DestinationFactory from OrderUiModule.Companion. The
 * factory needs no inputs, so one shared instance serves every request. Each get call re-invokes
 * the companion method and checks its result for null.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.navigation.screen.DestinationFactory;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideAnonymousOrderGetHashEntryFactory implements Factory {

    /**
     * Lazy holder: the JVM creates INSTANCE once, when this class is first initialised by
     * getInstance.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideAnonymousOrderGetHashEntryFactory INSTANCE = new OrderUiModule_Companion_ProvideAnonymousOrderGetHashEntryFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideAnonymousOrderGetHashEntryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideAnonymousOrderGetHashEntryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DestinationFactory provideAnonymousOrderGetHashEntry() {
        DestinationFactory destinationEntry = OrderUiModule.Companion.provideAnonymousOrderGetHashEntry();
        // A null entry from the companion method throws NullPointerException here.
        Preconditions.checkNotNull(destinationEntry);
        return destinationEntry;
    }

    @Override
    public DestinationFactory get() {
        return provideAnonymousOrderGetHashEntry();
    }
}
