/*
 * Fills the injectable fields of an OrderFragment from four Dagger providers held since
 * construction. Each injectMembers call reads every provider once. It hands the first three values
 * to the static setters of the DelegateFragment and MviFragment injectors and stores the last, a
 * PermissionDelegateFactory, through this class's own setter.
 */
package cz.pridador.base.android.order.ui.fragment;

import cz.pridador.base.delegate.fragment.DelegateFragment_MembersInjector;
import cz.pridador.base.mvi.fragment.MviFragment_MembersInjector;

import javax.inject.Provider;

import permission.PermissionDelegate.PermissionDelegateFactory;

import delivery.DeliveryComposables;

import dagger.MembersInjector;

import notice.NoticeSource;

import viewmodel.ViewModelFactories.ViewModelFactory;

public final class OrderFragment_MembersInjector implements MembersInjector {
    /**
     * The providers are raw, so every value is cast at use. A binding of the wrong type fails with
     * ClassCastException inside injectMembers.
     */
    private final Provider fragmentDelegateModuleProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider noticeSourceProvider;
    private final Provider permissionDelegateFactoryProvider;

    public OrderFragment_MembersInjector(Provider fragmentDelegateModuleProvider, Provider viewModelFactoryProvider, Provider noticeSourceProvider, Provider permissionDelegateFactoryProvider) {
        this.fragmentDelegateModuleProvider = fragmentDelegateModuleProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.noticeSourceProvider = noticeSourceProvider;
        this.permissionDelegateFactoryProvider = permissionDelegateFactoryProvider;
    }

    /**
     * Entry for the raw MembersInjector interface. An argument that is not an OrderFragment throws
     * ClassCastException before any field is touched.
     */
    public void injectMembers(Object instance) {
        injectMembers((OrderFragment) instance);
    }

    /**
     * Base-class fields are set first and the permission factory last. A provider that throws
     * partway leaves the earlier fields set and the rest unset.
     */
    public void injectMembers(OrderFragment instance) {
        DelegateFragment_MembersInjector.injectFragmentDelegateModule(instance, (DeliveryComposables) this.fragmentDelegateModuleProvider.get());
        MviFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) this.viewModelFactoryProvider.get());
        MviFragment_MembersInjector.injectNoticeSource(instance, (NoticeSource) this.noticeSourceProvider.get());
        injectPermissionDelegateFactory(instance, (PermissionDelegateFactory) this.permissionDelegateFactoryProvider.get());
    }

    public static MembersInjector create(Provider fragmentDelegateModuleProvider, Provider viewModelFactoryProvider, Provider noticeSourceProvider, Provider permissionDelegateFactoryProvider) {
        return new OrderFragment_MembersInjector(fragmentDelegateModuleProvider, viewModelFactoryProvider, noticeSourceProvider, permissionDelegateFactoryProvider);
    }

    /**
     * A null instance throws NullPointerException on the assignment.
     */
    public static void injectPermissionDelegateFactory(OrderFragment instance, PermissionDelegateFactory permissionDelegateFactory) {
        instance.permissionDelegateFactory = permissionDelegateFactory;
    }
}
