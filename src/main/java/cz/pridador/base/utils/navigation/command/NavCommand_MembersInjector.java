/*
 * Dagger members injector for NavCommand that sets its fragment router and feature-entry map
 * through setters. The providers are stored at construction and resolved on each injectMembers
 * call. The static inject helpers are public, so DialogSlideNavCommand_MembersInjector calls them
 * to fill the same fields on its subclass instances.
 */
package cz.pridador.base.utils.navigation.command;

import router.FragmentRouter;

import java.util.Map;

import javax.inject.Provider;

import feature.FeatureEntry;

import dagger.MembersInjector;

public final class NavCommand_MembersInjector implements MembersInjector<NavCommand> {
    private final Provider<FragmentRouter> fragmentRouterProvider;
    private final Provider<Map<Class<?>, FeatureEntry>> featureEntriesProvider;

    public NavCommand_MembersInjector(Provider<FragmentRouter> provider, Provider<Map<Class<?>, FeatureEntry>> provider2) {
        this.fragmentRouterProvider = provider;
        this.featureEntriesProvider = provider2;
    }

    public static MembersInjector<NavCommand> create(Provider<FragmentRouter> provider, Provider<Map<Class<?>, FeatureEntry>> provider2) {
        return new NavCommand_MembersInjector(provider, provider2);
    }

    public static void injectSetFeatureEntries(NavCommand instance, Map<Class<?>, FeatureEntry> featureEntries) {
        instance.setFeatureEntries(featureEntries);
    }

    public static void injectSet_fragmentRouter(NavCommand instance, FragmentRouter fragmentRouter) {
        instance.set_fragmentRouter(fragmentRouter);
    }

    /**
     * The fragment router is set before the feature-entry map; an exception from either get leaves
     * the later setter uncalled.
     */
    public void injectMembers(NavCommand navCommand) {
        injectSet_fragmentRouter(navCommand, this.fragmentRouterProvider.get());
        injectSetFeatureEntries(navCommand, this.featureEntriesProvider.get());
    }
}
