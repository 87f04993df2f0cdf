/*
 * Static helpers that fill a fragment's dependency bundle and delivery composables factory by
 * writing its fields directly, one field per call, so those fields must be reachable from this
 * package.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import dagger.MembersInjector;

import delivery.DeliveryComposables;

import fragmentdeps.FragmentDependencies;

public abstract class ParamListFragment_MembersInjector implements MembersInjector {

    public static void injectDependencies(ParamListFragment paramListFragment, FragmentDependencies dependencies) {
        paramListFragment.dependencies = dependencies;
    }

    /**
     * Overwrites any factory already set; nothing is checked, so null is stored as given.
     */
    public static void injectDeliveryComposablesFactory(ParamListFragment paramListFragment, DeliveryComposables.Factory deliveryComposablesFactory) {
        paramListFragment.deliveryComposablesFactory = deliveryComposablesFactory;
    }
}
