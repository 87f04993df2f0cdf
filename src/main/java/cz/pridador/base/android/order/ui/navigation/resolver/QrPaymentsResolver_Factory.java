/*
 * Produces QrPaymentsResolver objects from a form service provider and a PayViaBankAppResolver
 * provider. get fetches both dependencies again on each call and hands them to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import cz.pridador.base.android.order.ui.util.PayViaBankAppResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPaymentsResolver_Factory implements Factory {
    private final Provider formServiceKtorProvider;
    private final Provider payViaBankAppResolverProvider;

    public QrPaymentsResolver_Factory(Provider formServiceKtorProvider, Provider payViaBankAppResolverProvider) {
        this.formServiceKtorProvider = formServiceKtorProvider;
        this.payViaBankAppResolverProvider = payViaBankAppResolverProvider;
    }

    public static QrPaymentsResolver_Factory create(Provider formServiceKtorProvider, Provider payViaBankAppResolverProvider) {
        return new QrPaymentsResolver_Factory(formServiceKtorProvider, payViaBankAppResolverProvider);
    }

    /**
     * Because newInstance is static, a caller that already holds both dependencies can build a
     * resolver without any providers.
     */
    public static QrPaymentsResolver newInstance(lt0.c_2 formServiceKtor, PayViaBankAppResolver payViaBankAppResolver) {
        return new QrPaymentsResolver(formServiceKtor, payViaBankAppResolver);
    }

    @Override
    public QrPaymentsResolver get() {
        // Both casts assume the providers were registered with matching types. Because Provider is
        // raw, a mismatch surfaces here at runtime, not at construction.
        return newInstance((lt0.c_2) this.formServiceKtorProvider.get(), (PayViaBankAppResolver) this.payViaBankAppResolverProvider.get());
    }
}
