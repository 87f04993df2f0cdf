/*
 * Dagger factory that builds AnonymousOrderSendHashResolver objects from a provider of
 * services.FormService, making a new resolver on each get.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnonymousOrderSendHashResolver_Factory implements Factory {
    private final Provider formServiceProvider;

    public AnonymousOrderSendHashResolver_Factory(Provider formServiceProvider) {
        this.formServiceProvider = formServiceProvider;
    }

    public static AnonymousOrderSendHashResolver_Factory create(Provider formServiceProvider) {
        return new AnonymousOrderSendHashResolver_Factory(formServiceProvider);
    }

    public static AnonymousOrderSendHashResolver newInstance(services.FormService formService) {
        return new AnonymousOrderSendHashResolver(formService);
    }

    @Override
    public AnonymousOrderSendHashResolver get() {
        // The cast is needed because the provider field is a raw Provider type.
        return newInstance((services.FormService) this.formServiceProvider.get());
    }
}
