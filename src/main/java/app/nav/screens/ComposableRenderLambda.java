/*
 * Packs one Compose render call into a two-argument function: variant picks which screen or field
 * composable to call, and the other fields hold its arguments. invoke receives the Composer and an
 * Integer, derives change flags from the stored flags, and forwards everything to the chosen
 * target, returning Unit. Most variants cast renderer to a destination object and pass a
 * RouteNavigator, a NavBackStackEntry and a payload. Variants 5, 6, 12 and 13 instead call static
 * functions with a Modifier and callbacks. The stored objects are checked against a variant's
 * types only when invoke runs, not when the object is built.
 */
package app.nav.screens;

import cz.pridador.base.api.account.navigation.model.AddressListParams;
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProductsParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams;
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams;
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.cart.content.model.data.AdditionalAction;
import cz.pridador.base.cart.content.model.data.GiftGroupList;
import cz.pridador.base.lib.account.model.address.data.AddressInputParams;
import cz.pridador.base.lib.account.model.address.data.TwoFactorParams;
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams;
import cz.pridador.base.lib.account.model.user.data.UserDataHeader;
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;

import app.announcement.ui.ImmutableResource;
import app.b2b.screens.B2bConfirmOrderScreen;
import app.cart.destinations.AdditionalActionDestination;
import app.cart.destinations.FastCheckoutDestination;
import app.cart.destinations.GiftsDestination;
import app.cart.destinations.QuariFenProductsDestination;
import app.catalog.bridge.AvailabilityFilterRoute;
import androidx.compose.runtime.Composer;
import app.delayedpayment.userinfo.DelayedPaymentUserInfoDestination;
import app.messaging.internal.CoroutineHelpers;
import app.account.ui.UserDataComponents;
import app.account.ui.UserDataFormFieldsKt;
import app.nav.args.RouteNavigator;
import app.payment.destination.AfterOrderDestination;
import app.payment.destination.GooglePayDestination;
import app.payment.destination.PaymentGatewayWebDestination;
import app.payment.destination.QuickOrderConfirmationRoute;
import app.payment.destination.QuickOrderRoute;
import app.payment.destination.SubscriptionFormDestination;
import app.payment.destination.SubscriptionOrderFormDestination;
import complaint.guide.ui.MelmeTecScreens;
import account.navigation.AddressEditDestination;
import account.navigation.AddressListDestination;
import account.navigation.ChangeAvatarDestination;
import account.navigation.PrivacyConsentsDestination;
import account.navigation.StudentFormPopupDestination;
import account.navigation.TwoFactorPopupDestination;
import account.navigation.UserNewsDestination;
import consents.PrivacyConsentsParams;
import paymentinfo.DelayedPaymentUserInfoParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class ComposableRenderLambda implements Function2 {
    /**
     * Change flags captured at construction; invoke sets their lowest bit before handing them on,
     * so each call starts from the same stored value.
     */
    public final int flags;
    /**
     * Receiver of the render call for destination variants; for variants 5, 6 and 12 it is the
     * Modifier argument, and for variant 13 the UserDataHeader.
     */
    public final Object renderer;
    /**
     * RouteNavigator for destination variants; otherwise the second argument of the static call:
     * an ImmutableResource, ReturnReasonProductItems, PhoneFormFieldState or Modifier.
     */
    public final Object arg1;
    /**
     * NavBackStackEntry for destination variants; a callback for the static-call variants.
     */
    public final Object arg2;
    /**
     * Payload for destination variants, a Form or a params object; a further callback or the Form
     * for the static-call variants.
     */
    public final Object arg3;
    /**
     * Selects the branch in invoke: 0 through 28 each name one target, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int variant;

    /**
     * Stores the arguments without checks in the slots invoke reads; callers must pair each
     * variant with objects of the types its branch casts to, or invoke throws ClassCastException.
     */
    public ComposableRenderLambda(Object renderer, Object arg1, Object arg2, Object arg3, int flags, int variant) {
        this.variant = variant;
        this.renderer = renderer;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Fixes variant 6 and stores onValueChanged in arg2 and form in arg3, the reverse of the
     * parameter order; case 6 reads them back the same way, so swapping these two assignments
     * would make its casts fail.
     */
    public ComposableRenderLambda(Modifier modifier, ReturnReasonProductItems modelField, Form form, Function1 onValueChanged, int flags) {
        this.variant = 6;
        this.renderer = modifier;
        this.arg1 = modelField;
        this.arg3 = form;
        this.arg2 = onValueChanged;
        this.flags = flags;
    }

    /**
     * obj must be the Composer, and obj2 must be a non-null Integer, since the cast and unboxing
     * throw otherwise; each branch then makes one render call and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared result for all branches, as the Function2 contract needs an Object return.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Destination variants share one shape: renderer is the receiver, arg1 the
            // RouteNavigator, arg2 the NavBackStackEntry and arg3 the payload, here a Form.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed in before the Compose runtime's updateChangedFlags adjusts the
                // value; for example stored flags 6 become 7, and stored 7 stays 7, so the bit is
                // set whatever the caller stored.
                final int changeFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((VerifiedUserAuthenticationSelectDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer, changeFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((VerifiedUserPaymentConditionsDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer2, changeFlags2);
                return unit;
            // Same destination shape, but the payload must be VerifiedUserPaymentFailedParams
            // rather than a Form.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((VerifiedUserPaymentFailedDestination) this.renderer).renderVerifiedUserPaymentFailed((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (VerifiedUserPaymentFailedParams) this.arg3, composer3, changeFlags3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((VerifiedUserPaymentInfoScreen) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer4, changeFlags4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((VerifiedUserReAuthScreen) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer5, changeFlags5);
                return unit;
            // Static call with no navigation arguments: renderer is the Modifier, arg1 the
            // ImmutableResource, arg2 a no-argument callback and arg3 a one-argument callback.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CoroutineHelpers.renderResource((Modifier) this.renderer, (ImmutableResource) this.arg1, (Function0) this.arg2, (Function1) this.arg3, composer6, changeFlags6);
                return unit;
            // Only variant set by the second constructor; arg3, the Form, is passed before arg2,
            // the callback, matching how that constructor filled them.
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MelmeTecScreens.renderReturnReasonDefectField((Modifier) this.renderer, (ReturnReasonProductItems) this.arg1, (Form) this.arg3, (Function1) this.arg2, composer7, changeFlags7);
                return unit;
            // Payload is an AdditionalAction; variants 9, 10, 14, 15, 17, 18, 19, 21, 22, 26 and
            // 28 likewise take a typed params object in arg3 instead of a Form.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((AdditionalActionDestination) this.renderer).renderAdditionalAction((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (AdditionalAction) this.arg3, composer8, changeFlags8);
                return unit;
            // Cases 8, 11, 16 and 20 follow the Form-based shape of case 0, differing only in the
            // destination class renderer must be.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((FastCheckoutDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer9, changeFlags9);
                return unit;
            // Payload is a GiftGroupList; storing a Form here would pass construction and fail at
            // the cast when invoke runs.
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((GiftsDestination) this.renderer).renderGifts((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (GiftGroupList) this.arg3, composer10, changeFlags10);
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((QuariFenProductsDestination) this.renderer).renderQuariFenProducts((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (QuariFenProductsParams) this.arg3, composer11, changeFlags11);
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((B2bConfirmOrderScreen) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer12, changeFlags12);
                return unit;
            // Both arg2 and arg3 are one-argument callbacks passed to PhoneField in that order, so
            // the slot each occupies decides its role; swapping them would not fail any cast.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserDataFormFieldsKt.PhoneField((Modifier) this.renderer, (PhoneFormFieldState) this.arg1, (Function1) this.arg2, (Function1) this.arg3, composer13, changeFlags13);
                return unit;
            // Argument order differs from variants 5, 6 and 12: renderer holds the UserDataHeader
            // and arg1 the Modifier, followed by two no-argument callbacks.
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserDataComponents.showUserDataHeader((UserDataHeader) this.renderer, (Modifier) this.arg1, (Function0) this.arg2, (Function0) this.arg3, composer14, changeFlags14);
                return unit;
            // Cases 14 and 15 make the same renderContent call shape but need different payload
            // types, AddressInputParams here and AddressListParams in case 15.
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags15 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((AddressEditDestination) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (AddressInputParams) this.arg3, composer15, changeFlags15);
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags16 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((AddressListDestination) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (AddressListParams) this.arg3, composer16, changeFlags16);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags17 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((ChangeAvatarDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer17, changeFlags17);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags18 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((PrivacyConsentsDestination) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (PrivacyConsentsParams) this.arg3, composer18, changeFlags18);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags19 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((StudentFormPopupDestination) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (StudentFormParams) this.arg3, composer19, changeFlags19);
                return unit;
            // Payload is TwoFactorParams; a Form stored here, as in the Form-based variants, would
            // throw ClassCastException at invoke time.
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags20 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((TwoFactorPopupDestination) this.renderer).renderTwoFactorPopup((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (TwoFactorParams) this.arg3, composer20, changeFlags20);
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags21 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((UserNewsDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer21, changeFlags21);
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags22 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((DelayedPaymentUserInfoDestination) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (DelayedPaymentUserInfoParams) this.arg3, composer22, changeFlags22);
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags23 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((AfterOrderDestination) this.renderer).renderAfterOrder((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (AfterOrderParams) this.arg3, composer23, changeFlags23);
                return unit;
            // Cases 23 through 25 all pass a Form payload and differ only in the destination class
            // renderer must be.
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags24 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((SubscriptionOrderFormDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer24, changeFlags24);
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags25 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((SubscriptionFormDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer25, changeFlags25);
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags26 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((GooglePayDestination) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer26, changeFlags26);
                return unit;
            // Payload is WebParams rather than a Form.
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags27 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((PaymentGatewayWebDestination) this.renderer).renderWebPage((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (WebParams) this.arg3, composer27, changeFlags27);
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags28 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((QuickOrderConfirmationRoute) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer28, changeFlags28);
                return unit;
            // QuickOrderRoute takes QuickOrderParams while QuickOrderConfirmationRoute in case 27
            // takes a Form, so the two variants cannot share a payload object.
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags29 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((QuickOrderRoute) this.renderer).renderContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (QuickOrderParams) this.arg3, composer29, changeFlags29);
                return unit;
            // Reached by any variant outside 0 to 28; renderer must then be an
            // AvailabilityFilterRoute with a Form in arg3, otherwise the cast fails.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changeFlags30 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((AvailabilityFilterRoute) this.renderer).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, composer30, changeFlags30);
                return unit;
        }
    }
}
