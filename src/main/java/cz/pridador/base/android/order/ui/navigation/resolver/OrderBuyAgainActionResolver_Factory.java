/*
 * Creates OrderBuyAgainActionResolver objects, which need both a FormService and a
 * CartContentNavigationRouter. The two providers are stored at construction and read afresh on
 * every get.
 */
package cz.pridador.base.android.order.ui.navigation.resolver;

import app.form.FormService;

import app.cart.navigation.CartContentNavigationRouter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderBuyAgainActionResolver_Factory implements Factory {
    private final Provider formServiceProvider;
    private final Provider cartContentNavigationRouterProvider;

    public OrderBuyAgainActionResolver_Factory(Provider formServiceProvider, Provider cartContentNavigationRouterProvider) {
        this.formServiceProvider = formServiceProvider;
        this.cartContentNavigationRouterProvider = cartContentNavigationRouterProvider;
    }

    @Override
    public OrderBuyAgainActionResolver get() {
        // The form service provider is asked first and the cart router second, matching the
        // parameter order of newInstance. If the first get throws, the second provider is never
        // called and no resolver is built.
        return newInstance((FormService) this.formServiceProvider.get(), (CartContentNavigationRouter) this.cartContentNavigationRouterProvider.get());
    }

    public static OrderBuyAgainActionResolver_Factory create(Provider formServiceProvider, Provider cartContentNavigationRouterProvider) {
        return new OrderBuyAgainActionResolver_Factory(formServiceProvider, cartContentNavigationRouterProvider);
    }

    public static OrderBuyAgainActionResolver newInstance(FormService formService, CartContentNavigationRouter cartContentNavigationRouter) {
        return new OrderBuyAgainActionResolver(formService, cartContentNavigationRouter);
    }
}
