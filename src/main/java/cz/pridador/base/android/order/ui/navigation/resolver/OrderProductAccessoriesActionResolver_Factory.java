/*
 * Creates OrderProductAccessoriesActionResolver instances backed by a ProductRepository, which get
 * obtains from the held provider before delegating to newInstance.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import orderdata.ProductRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderProductAccessoriesActionResolver_Factory implements Factory {
    private final Provider repositoryProvider;

    public OrderProductAccessoriesActionResolver_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The cast is to ProductRepository, not OrderRepository, because the resolver takes the
     * product repository. A provider of any other type throws ClassCastException here.
     */
    @Override
    public OrderProductAccessoriesActionResolver get() {
        return newInstance((ProductRepository) this.repositoryProvider.get());
    }

    public static OrderProductAccessoriesActionResolver_Factory create(Provider repositoryProvider) {
        return new OrderProductAccessoriesActionResolver_Factory(repositoryProvider);
    }

    public static OrderProductAccessoriesActionResolver newInstance(ProductRepository repository) {
        return new OrderProductAccessoriesActionResolver(repository);
    }
}
