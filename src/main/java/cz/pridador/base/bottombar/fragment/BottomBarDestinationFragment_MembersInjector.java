/*
 * Dagger member-injection helper that writes the supplied view-model factory straight into the
 * fragment's viewModelFactory field, with no checks.
 */
package cz.pridador.base.bottombar.fragment;

import dagger.MembersInjector;

public abstract class BottomBarDestinationFragment_MembersInjector implements MembersInjector {
    public static void injectViewModelFactory(BottomBarDestinationFragment bottomBarDestinationFragment, zp0.c_2.a_2 viewModelFactory) {
        bottomBarDestinationFragment.viewModelFactory = viewModelFactory;
    }
}
