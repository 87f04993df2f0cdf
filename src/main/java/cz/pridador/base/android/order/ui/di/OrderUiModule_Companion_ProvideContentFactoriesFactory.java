/*
 * Exposes the ContentFactories from OrderUiModule.Companion.provideContentFactories. With no
 * dependencies, a single factory instance is shared, and each get call re-runs the companion
 * method with a null check.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import app.content.ContentFactories;

import dagger.internal.Preconditions;

public final class OrderUiModule_Companion_ProvideContentFactoriesFactory implements Factory {

    /**
     * The holder class defers creating INSTANCE until getInstance first runs, and class
     * initialisation guarantees it happens once.
     */
    public static final class InstanceHolder {
        private static final OrderUiModule_Companion_ProvideContentFactoriesFactory INSTANCE = new OrderUiModule_Companion_ProvideContentFactoriesFactory();

        private InstanceHolder() {}

        public static OrderUiModule_Companion_ProvideContentFactoriesFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderUiModule_Companion_ProvideContentFactoriesFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentFactories provideContentFactories() {
        ContentFactories contentFactories = OrderUiModule.Companion.provideContentFactories();
        // Throws NullPointerException if provideContentFactories returns null.
        Preconditions.checkNotNull(contentFactories);
        return contentFactories;
    }

    @Override
    public ContentFactories get() {
        return provideContentFactories();
    }
}
