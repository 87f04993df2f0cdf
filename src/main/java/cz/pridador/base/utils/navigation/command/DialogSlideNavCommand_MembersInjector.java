/*
 * Dagger members injector that fills the setter-injected fields of a DialogSlideNavCommand. It
 * holds three providers from construction onward and resolves them only inside injectMembers, so
 * every call asks each provider for a value. The fragment router and the feature-entry map are set
 * through NavCommand_MembersInjector's static helpers, which works because the instance is also a
 * NavCommand. The router is then set through this class's own helper.
 */
package cz.pridador.base.utils.navigation.command;

import router.FragmentRouter;
import router.Router;

import java.util.Map;

import javax.inject.Provider;

import feature.FeatureEntry;

import dagger.MembersInjector;

public final class DialogSlideNavCommand_MembersInjector implements MembersInjector<DialogSlideNavCommand> {
    private final Provider<FragmentRouter> fragmentRouterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<Map<Class<?>, FeatureEntry>> featureEntriesProvider;

    /**
     * The parameter order is fragment router, then feature entries, then router, which differs
     * from the order in which the fields are declared, so callers of create must pass providers in
     * that order.
     */
    public DialogSlideNavCommand_MembersInjector(Provider<FragmentRouter> provider, Provider<Map<Class<?>, FeatureEntry>> provider2, Provider<Router> provider3) {
        this.fragmentRouterProvider = provider;
        this.featureEntriesProvider = provider2;
        this.routerProvider = provider3;
    }

    public static MembersInjector<DialogSlideNavCommand> create(Provider<FragmentRouter> provider, Provider<Map<Class<?>, FeatureEntry>> provider2, Provider<Router> provider3) {
        return new DialogSlideNavCommand_MembersInjector(provider, provider2, provider3);
    }

    public static void injectSet_router(DialogSlideNavCommand instance, Router router) {
        instance.set_router(router);
    }

    /**
     * The inherited NavCommand members are set first and set_router last; if any provider's get
     * throws, the setters after it are not called.
     */
    public void injectMembers(DialogSlideNavCommand dialogSlideNavCommand) {
        NavCommand_MembersInjector.injectSet_fragmentRouter(dialogSlideNavCommand, this.fragmentRouterProvider.get());
        NavCommand_MembersInjector.injectSetFeatureEntries(dialogSlideNavCommand, this.featureEntriesProvider.get());
        injectSet_router(dialogSlideNavCommand, this.routerProvider.get());
    }
}
