/*
 * Dagger member-injection helpers, each assigning one dependency directly to a field of the
 * Compose bottom-bar fragment. They keep no state of their own, so they can be called in any
 * order, and a repeated call overwrites the earlier value.
 */
package cz.pridador.base.bottombar.fragment;

import java.util.Set;

import style.AppStyleConfig;

import dagger.MembersInjector;

public abstract class BottomBarFragmentCompose_MembersInjector implements MembersInjector {
    /**
     * The set is stored by reference, so later changes to it show through the field.
     */
    public static void injectBottomBarItems(BottomBarFragmentCompose bottomBarFragmentCompose, Set bottomBarItems) {
        bottomBarFragmentCompose.bottomBarItems = bottomBarItems;
    }

    public static void injectFeatureEntries(BottomBarFragmentCompose bottomBarFragmentCompose, Set featureEntries) {
        bottomBarFragmentCompose.featureEntries = featureEntries;
    }

    public static void injectAppStyleConfig(BottomBarFragmentCompose bottomBarFragmentCompose, AppStyleConfig appStyleConfig) {
        bottomBarFragmentCompose.appStyleConfig = appStyleConfig;
    }

    public static void injectViewModelFactory(BottomBarFragmentCompose bottomBarFragmentCompose, zp0.c_2.a_2 viewModelFactory) {
        bottomBarFragmentCompose.viewModelFactory = viewModelFactory;
    }
}
