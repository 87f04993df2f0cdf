/*
 * Dagger member-injection helpers that give the bottom-bar fragment its item-count, analytics and
 * bottom-bar item dependencies, each by a plain field write.
 */
package cz.pridador.base.bottombar.fragment;

import java.util.Set;

import itemcount.ItemCountProvider;

import dagger.MembersInjector;

import app.analytics.AnalyticsTracker;

public abstract class BottomBarFragment_MembersInjector implements MembersInjector {
    /**
     * Despite the plural field name, a single ItemCountProvider is passed in and stored.
     */
    public static void injectItemCountProviders(BottomBarFragment bottomBarFragment, ItemCountProvider itemCountProvider) {
        bottomBarFragment.itemCountProviders = itemCountProvider;
    }

    public static void injectAnalyticsNavigationRouter(BottomBarFragment bottomBarFragment, AnalyticsTracker analyticsNavigationRouter) {
        bottomBarFragment.analyticsNavigationRouter = analyticsNavigationRouter;
    }

    public static void injectBottomBarItems(BottomBarFragment bottomBarFragment, Set bottomBarItems) {
        bottomBarFragment.bottomBarItems = bottomBarItems;
    }
}
