/*
 * Dagger member-injection helper that stores a DeliveryComposables instance in the fragment field
 * named fragmentDelegateModule, even though the type and field names differ.
 */
package cz.pridador.base.delegate.fragment;

import delegate.DeliveryComposables;

import dagger.MembersInjector;

public abstract class DelegateFragment_MembersInjector implements MembersInjector {
    public static void injectFragmentDelegateModule(DelegateFragment delegateFragment, DeliveryComposables deliveryComposables) {
        delegateFragment.fragmentDelegateModule = deliveryComposables;
    }
}
