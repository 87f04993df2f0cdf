/*
 * Sets the injectable fields of an OrderDetailFragment from four Dagger providers. The constructor
 * or create stores the providers. Each injectMembers call then takes one value from every provider
 * and passes it on: the first three go to the static setters of the DelegateFragment and
 * MviFragment injectors, and the last goes to this class's own setter for the dialog router.
 */
package cz.pridador.base.android.order.ui.fragment;

import cz.pridador.base.delegate.fragment.DelegateFragment_MembersInjector;
import cz.pridador.base.mvi.fragment.MviFragment_MembersInjector;

import javax.inject.Provider;

import delivery.DeliveryComposables;

import dagger.MembersInjector;

import notice.NoticeSource;

import viewmodel.ViewModelFactories.ViewModelFactory;

import dialog.DialogCommonNavigationRouter;

public final class OrderDetailFragment_MembersInjector implements MembersInjector {
    /**
     * The providers are raw, so each value is cast when it is used. A provider that yields another
     * type fails with ClassCastException during injectMembers.
     */
    private final Provider fragmentDelegateModuleProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider noticeSourceProvider;
    private final Provider dialogCommonNavigationRouterProvider;

    public OrderDetailFragment_MembersInjector(Provider fragmentDelegateModuleProvider, Provider viewModelFactoryProvider, Provider noticeSourceProvider, Provider dialogCommonNavigationRouterProvider) {
        this.fragmentDelegateModuleProvider = fragmentDelegateModuleProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.noticeSourceProvider = noticeSourceProvider;
        this.dialogCommonNavigationRouterProvider = dialogCommonNavigationRouterProvider;
    }

    /**
     * Bridge for the raw MembersInjector interface. Any object that is not an OrderDetailFragment
     * throws ClassCastException before any field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((OrderDetailFragment) instance);
    }

    /**
     * Inherited fields are set before the fragment's own router. If a provider's get throws,
     * fields set earlier stay set and the later ones are left untouched.
     */
    public void injectMembers(OrderDetailFragment instance) {
        DelegateFragment_MembersInjector.injectFragmentDelegateModule(instance, (DeliveryComposables) this.fragmentDelegateModuleProvider.get());
        MviFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) this.viewModelFactoryProvider.get());
        MviFragment_MembersInjector.injectNoticeSource(instance, (NoticeSource) this.noticeSourceProvider.get());
        injectDialogCommonNavigationRouter(instance, (DialogCommonNavigationRouter) this.dialogCommonNavigationRouterProvider.get());
    }

    public static MembersInjector create(Provider fragmentDelegateModuleProvider, Provider viewModelFactoryProvider, Provider noticeSourceProvider, Provider dialogCommonNavigationRouterProvider) {
        return new OrderDetailFragment_MembersInjector(fragmentDelegateModuleProvider, viewModelFactoryProvider, noticeSourceProvider, dialogCommonNavigationRouterProvider);
    }

    /**
     * A null instance throws NullPointerException on the assignment.
     */
    public static void injectDialogCommonNavigationRouter(OrderDetailFragment instance, DialogCommonNavigationRouter dialogCommonNavigationRouter) {
        instance.dialogCommonNavigationRouter = dialogCommonNavigationRouter;
    }
}
