/*
 * Supplies AnonymousOrderGetHashResolver objects to Dagger, each built around a FormService taken
 * from the stored provider at the moment get is called.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import app.form.FormService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnonymousOrderGetHashResolver_Factory implements Factory {
    private final Provider formServiceProvider;

    public AnonymousOrderGetHashResolver_Factory(Provider formServiceProvider) {
        this.formServiceProvider = formServiceProvider;
    }

    @Override
    public AnonymousOrderGetHashResolver get() {
        return newInstance((FormService) this.formServiceProvider.get());
    }

    public static AnonymousOrderGetHashResolver_Factory create(Provider formServiceProvider) {
        return new AnonymousOrderGetHashResolver_Factory(formServiceProvider);
    }

    /**
     * Static, so a caller that already holds a FormService can build the resolver directly without
     * the provider.
     */
    public static AnonymousOrderGetHashResolver newInstance(FormService formService) {
        return new AnonymousOrderGetHashResolver(formService);
    }
}
