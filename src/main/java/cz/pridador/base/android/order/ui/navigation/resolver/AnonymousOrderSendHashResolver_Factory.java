package cz.pridador.base.android.order.ui.navigation.resolver;

import provider.InstanceProvider;

import factory.InstanceFactory;

/**
 * Builds the resolver by pulling a fresh FormService from its provider on each get call.
 */
public final class AnonymousOrderSendHashResolver_Factory implements InstanceFactory {
    private final InstanceProvider formServiceProvider;

    public AnonymousOrderSendHashResolver_Factory(InstanceProvider formServiceProvider) {
        this.formServiceProvider = formServiceProvider;
    }

    public static AnonymousOrderSendHashResolver_Factory create(InstanceProvider formServiceProvider) {
        return new AnonymousOrderSendHashResolver_Factory(formServiceProvider);
    }

    /**
     * Static entry point that wires a ready FormService without going through a provider.
     */
    public static AnonymousOrderSendHashResolver newInstance(services.FormService formService) {
        return new AnonymousOrderSendHashResolver(formService);
    }

    @Override
    public AnonymousOrderSendHashResolver get() {
        // The provider result is cast unchecked, so a provider of another type fails here at
        // runtime.
        return newInstance((services.FormService) this.formServiceProvider.get());
    }
}
