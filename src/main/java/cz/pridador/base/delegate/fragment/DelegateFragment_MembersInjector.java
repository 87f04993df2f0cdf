package cz.pridador.base.delegate.fragment;

import delegate.DeliveryComposables;

import vy0.c_2;

public abstract class DelegateFragment_MembersInjector implements c_2 {
    /**
     * The DeliveryComposables instance is stored in a field named fragmentDelegateModule.
     */
    public static void injectFragmentDelegateModule(DelegateFragment delegateFragment, DeliveryComposables deliveryComposables) {
        delegateFragment.fragmentDelegateModule = deliveryComposables;
    }
}
