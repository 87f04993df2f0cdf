/*
 * Produces an OrderCommonApiRepository by calling providesOrderCommonApiRepository on the stored
 * ActionResolverModule. The get method fetches a UserWebDataRepository and a FormService from its
 * two Providers at call time, then delegates to the static method. The static method rejects a
 * null repository. No instance is kept, so repeated get calls each go back to the module.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.form.FormService;
import ordercommon.OrderCommonApiRepository;
import dagger.internal.Preconditions;
import userweb.UserWebDataRepository;

public final class OrderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory implements Factory {
    private final OrderCommonModule.ActionResolverModule module;
    /**
     * Providers are kept instead of values so the two dependencies are resolved only when get
     * runs.
     */
    private final Provider userWebDataRepositoryProvider;
    private final Provider formServiceProvider;

    public OrderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2) {
        this.module = actionResolverModule;
        this.userWebDataRepositoryProvider = provider;
        this.formServiceProvider = provider2;
    }

    /**
     * Plain wrapper around the constructor; the first Provider must yield UserWebDataRepository
     * and the second FormService, matching the casts in get.
     */
    public static OrderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory create(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2) {
        OrderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory orderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory = new OrderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory(actionResolverModule, provider, provider2);
        return orderCommonModule_ActionResolverModule_ProvidesOrderCommonApiRepositoryFactory;
    }

    public static OrderCommonApiRepository providesOrderCommonApiRepository(OrderCommonModule.ActionResolverModule actionResolverModule, UserWebDataRepository userWebDataRepository, FormService formService) {
        OrderCommonApiRepository orderCommonApiRepository = actionResolverModule.providesOrderCommonApiRepository(userWebDataRepository, formService);
        // Throws NullPointerException if the module returned null, so get never hands out null.
        Preconditions.checkNotNull(orderCommonApiRepository);
        return orderCommonApiRepository;
    }

    @Override
    public OrderCommonApiRepository get() {
        return providesOrderCommonApiRepository(this.module, (UserWebDataRepository) this.userWebDataRepositoryProvider.get(), (FormService) this.formServiceProvider.get());
    }
}
