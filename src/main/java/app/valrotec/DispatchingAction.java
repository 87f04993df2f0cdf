/*
 * Bundles a Kotlin no-argument function with a numeric case, a receiver and a value, so one class
 * can stand in for many small UI callbacks. Calling invoke reads the three final fields and casts
 * receiver and value to the types that case expects. It then forwards the value, or a property of
 * it, to a Function1 callback, dispatches an intent to a view model, unregisters a network
 * callback, or runs a reducer helper. The fields are set once in a constructor and never change,
 * so repeated calls on one instance repeat the same effect.
 */
package app.valrotec;

import android.net.ConnectivityManager;

import cart.content.ui.StateMappingFunction;
import cartsummary.serialization.CartSummaryParams;
import cz.pridador.base.api.cart.content.api.model.data.Consent;
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;
import cz.pridador.base.api.catalog.api.model.data.EshopCertificate;
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount;
import cz.pridador.base.api.catalog.api.model.data.TitleWithAction;
import cz.pridador.base.api.contact.api.model.data.BillingInfo;
import cz.pridador.base.api.contact.api.model.data.TermsList;
import cz.pridador.base.api.user.web.api.model.data.UserAddressType;
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent;
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel;
import cz.pridador.base.contact.viewmodel.terms.TermsIntent;
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel;
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams;
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent;
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel;
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent;
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel;
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent;
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel;
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent;
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel;
import cz.pridador.base.lib.homepage.model.data.ArticleLink;
import cz.pridador.base.lib.catalog.model.data.CategoriesNavigation;
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost;
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent;
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel;
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent;
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel;
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams;
import cz.pridador.base.lib.order.checkout.locker.model.data.WrongValroTecInfo;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel;
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mvi.BaseViewModel;

import app.serialization.StickerIconModel;

import webview.WebViewNetworkCallback;

// Shared action whose behaviour is selected by its type; receiver and value depend on the type.
public final class DispatchingAction implements Function0 {
    /**
     * Target of the action: a Function1 callback, a view model or a ConnectivityManager, depending
     * on type. Cases 12 and 28 tolerate a null receiver.
     */
    public final Object receiver;
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls through to the payment-method callback.
     */
    public final int type;
    /**
     * Argument for the branch. Its runtime class must match the cast in that case, or invoke
     * throws ClassCastException, since nothing checks it at construction.
     */
    public final Object value;

    /**
     * Constructor for callback-style cases, where the receiver is a Function1. The parameter order
     * differs from the other constructor, with type first and receiver last.
     */
    public DispatchingAction(int type, Object value, Function1 receiver) {
        this.type = type;
        this.value = value;
        this.receiver = receiver;
    }

    /**
     * Accepts any receiver, so it can carry the view model or ConnectivityManager receivers that
     * the non-callback cases cast to.
     */
    public DispatchingAction(Object receiver, int type, Object value) {
        this.type = type;
        this.receiver = receiver;
        this.value = value;
    }

    /**
     * Returns Unit for every case except 13 and 14, which return whatever the reducer helpers on
     * BaseViewModel produce, so callers reading the result must know which case they built.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            // Passes the corrected locker navigation taken from the WrongValroTecInfo, not the
            // info object itself, to the callback.
            case 0:
                ((Function1) this.receiver).invoke(((WrongValroTecInfo) this.value).getCorrectLockerNavigation());
                return Unit.INSTANCE;
            case 1: {
                // Cases 1–4, 7–11 and 16–19 share one shape: cast the receiver to a specific view
                // model, wrap the value in that screen's OnViewInitialized intent and dispatch it.
                // The value class differs per screen, for example String, CartSummaryParams, Form
                // or BillingInfo.
                BaseViewModel viewModel = (ApproveOrderViewModel) this.receiver;
                String argument = (String) this.value;
                viewModel.dispatch(new ApproveOrderIntent.OnViewInitialized(argument));
                return Unit.INSTANCE;
            }
            case 2: {
                BaseViewModel viewModel = (CartSummaryViewModel) this.receiver;
                CartSummaryParams params = (CartSummaryParams) this.value;
                viewModel.dispatch(new CartSummaryIntent.OnViewInitialized(params));
                return Unit.INSTANCE;
            }
            case 3: {
                BaseViewModel viewModel = (OrderNotFinishedViewModel) this.receiver;
                Form form = (Form) this.value;
                viewModel.dispatch(new OrderNotFinishedIntent.OnViewInitialized(form));
                return Unit.INSTANCE;
            }
            case 4: {
                BaseViewModel viewModel = (VerifyCustomerAgeViewModel) this.receiver;
                Form form = (Form) this.value;
                viewModel.dispatch(new VerifyCustomerAgeIntent.OnViewInitialized(form));
                return Unit.INSTANCE;
            }
            case 5: {
                // Dispatches only the result of getType() on the address type, so the intent
                // carries the inner type rather than the UserAddressType itself.
                BaseViewModel viewModel = (AddressEditViewModel) this.receiver;
                UserAddressType addressType = (UserAddressType) this.value;
                viewModel.dispatch(new AddressEditIntent.OnTypeChanged(addressType.getType()));
                return Unit.INSTANCE;
            }
            // Sends the inverse of the consent's current value, making this a toggle: a consent
            // whose getValue() is true yields false, and false yields true.
            case 6:
                ((Function1) this.receiver).invoke(!((Consent) this.value).getValue());
                return Unit.INSTANCE;
            case 7: {
                BaseViewModel viewModel = (BillingInfoViewModel) this.receiver;
                BillingInfo billingInfo = (BillingInfo) this.value;
                viewModel.dispatch(new BillingInfoIntent.OnViewInitialized(billingInfo));
                return Unit.INSTANCE;
            }
            case 8: {
                BaseViewModel viewModel = (TermsViewModel) this.receiver;
                TermsList termsList = (TermsList) this.value;
                viewModel.dispatch(new TermsIntent.OnViewInitialized(termsList));
                return Unit.INSTANCE;
            }
            case 9: {
                BaseViewModel viewModel = (DiscussionPostViewModel) this.receiver;
                ProductIdWithParentPost productIdWithParentPost = (ProductIdWithParentPost) this.value;
                viewModel.dispatch(new DiscussionPostListIntent.OnViewInitialized(productIdWithParentPost));
                return Unit.INSTANCE;
            }
            case 10: {
                BaseViewModel viewModel = (DiscussionWriteViewModel) this.receiver;
                ProductIdWithParentPost productIdWithParentPost = (ProductIdWithParentPost) this.value;
                viewModel.dispatch(new DiscussionWritePostIntent.OnViewInitialized(productIdWithParentPost));
                return Unit.INSTANCE;
            }
            case 11: {
                BaseViewModel viewModel = (LockerReservationViewModel) this.receiver;
                LockerReservationParams params = (LockerReservationParams) this.value;
                viewModel.dispatch(new LockerReservationIntent.OnViewInitialized(params));
                return Unit.INSTANCE;
            }
            case 12: {
                // Unregisters the WebView network callback. A null manager skips the call and
                // still returns Unit, while the callback value is passed on unchecked.
                ConnectivityManager connectivityManager = (ConnectivityManager) this.receiver;
                WebViewNetworkCallback webViewNetworkCallback = (WebViewNetworkCallback) this.value;
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(webViewNetworkCallback);
                }
                return Unit.INSTANCE;
            }
            // Unlike the other cases, hands the availability filter view model and mapping
            // function to a static helper and returns its result.
            case 13:
                return BaseViewModel.applyAvailabilityReducer((CategoryAvailabilityFilterViewModel) this.receiver, (StateMappingFunction) this.value);
            // Here the roles are swapped: value holds the view model and receiver holds the
            // Function1 reducer, matching the argument order of applyReducer.
            case 14:
                return BaseViewModel.applyReducer((BaseViewModel) this.value, (Function1) this.receiver);
            // Forwards the clicked avatar as an OnAvatarClicked intent rather than an
            // initialization intent.
            case 15: {
                BaseViewModel viewModel = (ChangeAvatarViewModel) this.receiver;
                ChangeAvatar changeAvatar = (ChangeAvatar) this.value;
                viewModel.dispatch(new ChangeAvatarIntent.OnAvatarClicked(changeAvatar));
                return Unit.INSTANCE;
            }
            case 16: {
                BaseViewModel viewModel = (SubscriptionActivationWaitingViewModel) this.receiver;
                Form form = (Form) this.value;
                viewModel.dispatch(new OblaVelActivationWaitingIntent.OnViewInitialized(form));
                return Unit.INSTANCE;
            }
            case 17: {
                BaseViewModel viewModel = (CalneVikViewModel) this.receiver;
                Form form = (Form) this.value;
                viewModel.dispatch(new OblaVelCancellationIntent.OnViewInitialized(form));
                return Unit.INSTANCE;
            }
            case 18: {
                BaseViewModel viewModel = (PromoViewModel) this.receiver;
                Form form = (Form) this.value;
                viewModel.dispatch(new OblaVelPromoIntent.OnViewInitialized(form));
                return Unit.INSTANCE;
            }
            case 19: {
                BaseViewModel viewModel = (OblaVelPromoUnauthorizedViewModel) this.receiver;
                OblaVelPromoUnauthorizedParams params = (OblaVelPromoUnauthorizedParams) this.value;
                viewModel.dispatch(new OblaVelPromoUnauthorizedIntent.OnViewInitialized(params));
                return Unit.INSTANCE;
            }
            // Cases 20 to 27, apart from 23, invoke a Function1 callback with either the value as
            // is or one property of it, such as the certificate's action in 22 or the title action
            // in 26.
            case 20:
                ((Function1) this.receiver).invoke((Breadcrumb.Text) this.value);
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.receiver).invoke((Breadcrumb.Prefix) this.value);
                return Unit.INSTANCE;
            case 22:
                ((Function1) this.receiver).invoke(((EshopCertificate) this.value).getAction());
                return Unit.INSTANCE;
            // Emits OnCatalogButtonClicked only when both the navigation and its self action
            // exist. If either is null nothing is sent, but Unit is still returned.
            case 23: {
                CategoriesNavigation categoriesNavigation = (CategoriesNavigation) this.value;
                Function1 onIntent = (Function1) this.receiver;
                if (categoriesNavigation != null) {
                    AppAction self = categoriesNavigation.getSelf();
                    if (self != null) {
                        onIntent.invoke(new LocalTitleIntent.OnCatalogButtonClicked(self));
                    }
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((Function1) this.receiver).invoke((ArticleLink) this.value);
                return Unit.INSTANCE;
            case 25:
                ((Function1) this.receiver).invoke((DeliveryPromo) this.value);
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.receiver).invoke(((TitleWithAction) this.value).getTitleAction());
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.receiver).invoke((ProductQuantityDiscount) this.value);
                return Unit.INSTANCE;
            // A null action makes this a no-op, unlike the other callback cases, which cast and
            // call the receiver without a check.
            case 28: {
                Function1 action = (Function1) this.receiver;
                StickerIconModel stickerIconModel = (StickerIconModel) this.value;
                if (action != null) {
                    action.invoke(stickerIconModel);
                }
                return Unit.INSTANCE;
            }
            // Any type without its own case lands here, so the value must be a PaymentMethod and
            // the receiver a Function1, or the casts throw.
            default:
                ((Function1) this.receiver).invoke((PaymentMethod) this.value);
                return Unit.INSTANCE;
        }
    }
}
