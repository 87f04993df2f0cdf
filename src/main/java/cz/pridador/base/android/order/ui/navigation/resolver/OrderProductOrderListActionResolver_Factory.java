/*
 * Builds OrderProductOrderListActionResolver objects from two dependencies, a FormService and a
 * ProductRepository, each resolved through its own provider on every get.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import app.form.FormService;

import orderdata.ProductRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderProductOrderListActionResolver_Factory implements Factory {
    private final Provider formServiceProvider;
    private final Provider repositoryProvider;

    public OrderProductOrderListActionResolver_Factory(Provider formServiceProvider, Provider repositoryProvider) {
        this.formServiceProvider = formServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OrderProductOrderListActionResolver get() {
        // The form service is requested before the repository, matching the parameter order of
        // newInstance. If the first provider throws, the repository provider is not touched.
        return newInstance((FormService) this.formServiceProvider.get(), (ProductRepository) this.repositoryProvider.get());
    }

    public static OrderProductOrderListActionResolver_Factory create(Provider formServiceProvider, Provider repositoryProvider) {
        return new OrderProductOrderListActionResolver_Factory(formServiceProvider, repositoryProvider);
    }

    /**
     * Static path for callers that already hold both values.
     */
    public static OrderProductOrderListActionResolver newInstance(FormService formService, ProductRepository repository) {
        return new OrderProductOrderListActionResolver(formService, repository);
    }
}
