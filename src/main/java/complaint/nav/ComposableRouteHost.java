/*
 * Packs one Compose render call into a single Function2 object. A constructor stores up to four
 * arguments, an int of bit flags and a case number. Later, invoke casts those slots back to
 * concrete types and calls the matching screen, section or entry renderer with the Composer it
 * receives. The case number set at construction alone decides which of the 30 switch branches
 * runs, so the objects placed in first through fourth must match the casts in that branch. Cases 0
 * to 20 build or pass their own flags and return Unit, while cases 21 onward forward the caller's
 * Integer and return the helper's result. All fields are final, so each instance replays the same
 * call with the same arguments every time invoke runs.
 */
package complaint.nav;

import kotlinx.coroutines.flow.Flow;

import app.productdetail.ui.ProductDetailComposables;
import app.productdetail.ui.ProductDetailComposables2;
import app.productdetail.ui.ProductPriceComposables;

import app.delivery.ui.DeliveryNavigationKt;

import app.ui.compose2.ConfirmationScreens;

import app.addressdelivery.navigation.AddressDeliveryDestination;

import app.buyback.ui.BuybackCardsKt;
import app.buyback.ui.BuybackComposables;

import checkoutconfirm.CheckoutConfirmDestination;

import app.identity.RegisterScreenKt;

import app.messaging.AnalyticsViewModelFactoryProvider;

import app.richtext.TextFormat;

import app.nav.args.RouteNavigator;

import app.mvi.DataHolder;

import app.resource.LocalizedText;

import app.resourcestate.ResourceStateBase;

import androidx.compose.runtime.Composer;

import cz.pridador.base.android.order.ui.destination.AnonymousOrderGetHashEntry;
import cz.pridador.base.android.order.ui.destination.CommodityManualsEntry;
import cz.pridador.base.android.order.ui.destination.OrderAddProductEntry;
import cz.pridador.base.android.order.ui.destination.OrderCancelEntry;
import cz.pridador.base.android.order.ui.destination.OrderDetailEntry;
import cz.pridador.base.android.order.ui.destination.OrderDropshipmentCancelEntry;
import cz.pridador.base.android.order.ui.destination.OrderEntry;
import cz.pridador.base.android.order.ui.destination.OrderHelpdeskEntry;
import cz.pridador.base.android.order.ui.destination.OrderProductDetailEntry;
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;
import cz.pridador.base.api.order.api.model.data.OrderParams;
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams;
import cz.pridador.base.lib.order.model.data.order.OrderType;
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailActions;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLix;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariant;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import product.detail.intents.ProductDetailScreen;
import product.detail.intents.ShowroomBranchListPopupScreen;

import java.util.List;

/**
 * Shared composable lambda; {@link #classId} selects which screen or section is rendered.
 */
public final class ComposableRouteHost implements Function2 {
    /**
     * Branch selector read by invoke. The typed constructors fix it at 12, 15 or 19, and the
     * general constructor takes any value. Any value outside 0 to 28, including a negative one,
     * reaches the default branch.
     */
    public final int classId;
    /**
     * Bit flags carried into the render call. Most branches OR it with 1 and pass it through
     * updateChangedFlags. Cases 12, 15 and 19 pass it as a separate plain argument, and cases 21
     * onward hand it to the entry helper unchanged.
     */
    public final int changed;
    /**
     * The four slots hold the call's arguments as Object, and their meaning depends entirely on
     * classId. For example, first is a screen instance in case 0, a List in case 4 and a Modifier
     * in case 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a case-15 instance. The arguments are stored in a different order from the parameter
     * list: modifier goes to first, firstLambda to second, function2 to third and secondLambda to
     * fourth. Case 15 casts them back in that slot order and then passes them to ProgressRow in
     * yet another order.
     */
    public ComposableRouteHost(int changed, int ignored, ComposableLambda firstLambda, ComposableLambda secondLambda, Function2 function2, Modifier modifier) {
        this.classId = 15;
        this.changed = changed;
        this.first = modifier;
        this.second = firstLambda;
        this.third = function2;
        this.fourth = secondLambda;
    }

    /**
     * General constructor for every other case. The caller must place objects of the types that
     * the chosen branch casts to, in this slot order, or invoke throws ClassCastException when it
     * runs. For example, classId 2 needs a ComplaintDetailScreen, RouteNavigator,
     * NavBackStackEntry and ComplaintDetailParams in first to fourth.
     */
    public ComposableRouteHost(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Case-19 constructor, where changed is the fourth parameter. Case 19 later passes it to
     * RegisterPasswordFieldWrapper as a plain value instead of running it through
     * updateChangedFlags.
     */
    public ComposableRouteHost(Modifier modifier, String str, FormFieldState formFieldState, int changed, Function1 function1, int ignored) {
        this.classId = 19;
        this.first = modifier;
        this.second = str;
        this.third = formFieldState;
        this.changed = changed;
        this.fourth = function1;
    }

    /**
     * Case-12 constructor, where changed is the last parameter. Case 12 later passes it as the
     * final argument of DeliveryNavHost, after the separately computed flags.
     */
    public ComposableRouteHost(String str, Flow flow, AnalyticsViewModelFactoryProvider analyticsViewModelFactoryProvider, Function0 function0, int ignored, int changed) {
        this.classId = 12;
        this.first = str;
        this.second = flow;
        this.third = analyticsViewModelFactoryProvider;
        this.fourth = function0;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer and the second an Integer, because both are cast and
     * any other type fails with ClassCastException. The method returns Unit.INSTANCE for cases 0
     * to 20 and the entry helper's own result for cases 21 onward.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch reads first to fourth in the same slot positions. Only the target types and
        // the called renderer differ, so changing one branch's casts means changing the code that
        // builds instances with that classId.
        switch (this.classId) {
            case 0: {
                ComplaintChangeDescriptionScreen screen = (ComplaintChangeDescriptionScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed above only to enforce its type, and its value is
                // not used here; the flags come from this.changed instead. ORing with 1 sets the
                // lowest bit, so changed = 6 becomes 7 and changed = 7 stays 7 before
                // updateChangedFlags gets it.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The screen instance in first is the receiver, and the Composer handed to invoke
                // is passed through. Cases 1, 2, 3, 13, 14, 16 and 20 follow the same receiver
                // pattern with other classes and method names.
                screen.Render(routeNavigator, navBackStackEntry, form, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Same slot layout and flag handling as case 0; only the screen class in first
            // differs.
            case 1: {
                ComplaintChangeReturnReasonScreen screen = (ComplaintChangeReturnReasonScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                screen.Render(routeNavigator, navBackStackEntry, form, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Here the fourth slot holds ComplaintDetailParams rather than a Form, and the
            // receiver method is renderComplaintDetail.
            case 2: {
                ComplaintDetailScreen screen = (ComplaintDetailScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                ComplaintDetailParams complaintDetailParams = (ComplaintDetailParams) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                screen.renderComplaintDetail(routeNavigator, navBackStackEntry, complaintDetailParams, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Like case 0, with the list screen in first and renderComplaintList as the entry
            // point.
            case 3: {
                ComplaintListScreen screen = (ComplaintListScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                screen.renderComplaintList(routeNavigator, navBackStackEntry, form, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Cases 4 to 11 call static section composables, so there is no receiver object and
            // first holds data or a Modifier. Here the List, callback, Modifier and String are
            // passed in exactly their slot order.
            case 4: {
                List list = (List) this.first;
                Function1 callback = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                String str = (String) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.AdditionalBuyActions(list, callback, modifier, str, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Three separate Function1 callbacks sit in second, third and fourth. Their order must
            // match AvailabilitySection's parameter order, since swapping two slots would still
            // pass the casts but wire the wrong handlers.
            case 5: {
                DataHolder dataHolder = (DataHolder) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.AvailabilitySection(dataHolder, firstCallback, secondCallback, thirdCallback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Same three-callback shape as case 5, but the data object in first is a
            // ProductDetailGalsaLix.
            case 6: {
                ProductDetailGalsaLix productDetailGalsaLix = (ProductDetailGalsaLix) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.ProductDetailAvailability(productDetailGalsaLix, firstCallback, secondCallback, thirdCallback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Mixes a one-argument callback in third with a no-argument action in fourth, so the
            // two slot types cannot be swapped.
            case 7: {
                Modifier modifier = (Modifier) this.first;
                ProductDetailActions productDetailActions = (ProductDetailActions) this.second;
                Function1 callback = (Function1) this.third;
                Function0 action = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables2.ProductDetailActionsSection(modifier, productDetailActions, callback, action, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The Modifier comes first here, followed by the banner data and two callbacks,
            // matching showProductDetailBanner's order.
            case 8: {
                Modifier modifier = (Modifier) this.first;
                ProductDetailBanner productDetailBanner = (ProductDetailBanner) this.second;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductPriceComposables.showProductDetailBanner(modifier, productDetailBanner, firstCallback, secondCallback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Two Function0 actions precede one Function1 callback; the cast types enforce that
            // order.
            case 9: {
                ReviewStatsFormatted reviewStatsFormatted = (ReviewStatsFormatted) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function1 callback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.ReviewStatsSection(reviewStatsFormatted, firstAction, secondAction, callback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The variant and the selected value are stored together so one item can be drawn with
            // its own callback and action.
            case 10: {
                ProductVariant productVariant = (ProductVariant) this.first;
                ProductVariantValue productVariantValue = (ProductVariantValue) this.second;
                Function1 callback = (Function1) this.third;
                Function0 action = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.ProductVariantValueItem(productVariant, productVariantValue, callback, action, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The LocalizedText in first is passed ahead of the variants collection, as
            // ProductVariantsSection expects.
            case 11: {
                LocalizedText localizedText = (LocalizedText) this.first;
                ProductVariants productVariants = (ProductVariants) this.second;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailComposables.ProductVariantsSection(localizedText, productVariants, firstCallback, secondCallback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Case 12 breaks the usual flag pattern. It passes a fixed constant through
            // updateChangedFlags and gives this.changed as the last argument, matching the case-12
            // constructor that stores changed last.
            case 12: {
                String str = (String) this.first;
                Flow flow = (Flow) this.second;
                AnalyticsViewModelFactoryProvider analyticsViewModelFactoryProvider = (AnalyticsViewModelFactoryProvider) this.third;
                Function0 action = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                // The value 513 is used regardless of changed, so the flags stored in the instance
                // affect only the trailing argument.
                DeliveryNavigationKt.DeliveryNavHost(str, flow, analyticsViewModelFactoryProvider, action, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513), this.changed);
                return Unit.INSTANCE;
            }
            // This branch uses the receiver pattern: ProductDetailScreen.renderContent gets the
            // navigator, the back-stack entry and ProductDetailParams.
            case 13: {
                ProductDetailScreen productDetailScreen = (ProductDetailScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                ProductDetailParams productDetailParams = (ProductDetailParams) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                productDetailScreen.renderContent(routeNavigator, navBackStackEntry, productDetailParams, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The fourth slot is a raw List passed straight to renderContent; its element type is
            // not checked here.
            case 14: {
                ShowroomBranchListPopupScreen showroomBranchListPopupScreen = (ShowroomBranchListPopupScreen) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                List list = (List) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                showroomBranchListPopupScreen.renderContent(routeNavigator, navBackStackEntry, list, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The layout matches the case-15 constructor, not the order of its parameters.
            case 15: {
                Modifier modifier = (Modifier) this.first;
                ComposableLambda firstLambda = (ComposableLambda) this.second;
                Function2 function2 = (Function2) this.third;
                ComposableLambda secondLambda = (ComposableLambda) this.fourth;
                ((Integer) obj2).intValue();
                int changed = this.changed;
                // A fixed constant replaces the usual changed | 1. The stored changed goes first
                // in the ProgressRow call, ahead of the computed flags and the two lambdas.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961);
                ConfirmationScreens.ProgressRow(changed, changedFlags, firstLambda, secondLambda, function2, modifier, (Composer) obj);
                return Unit.INSTANCE;
            }
            // Same receiver pattern, with an AddressDeliveryStep as the per-route argument.
            case 16: {
                AddressDeliveryDestination addressDeliveryDestination = (AddressDeliveryDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                AddressDeliveryStep addressDeliveryStep = (AddressDeliveryStep) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                addressDeliveryDestination.renderContent(routeNavigator, navBackStackEntry, addressDeliveryStep, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // The flags are computed inline in the call below, with the same changed | 1 rule as
            // the other branches.
            case 17: {
                String str = (String) this.first;
                TextFormat textFormat = (TextFormat) this.second;
                Function0 action = (Function0) this.third;
                Function1 callback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                BuybackComposables.InfoDialog(str, textFormat, action, callback, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Three separate no-argument actions follow the resource state. Their slot order
            // decides which action each BuybackActions parameter receives.
            case 18: {
                ResourceStateBase resourceStateBase = (ResourceStateBase) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuybackCardsKt.BuybackActions(resourceStateBase, firstAction, secondAction, thirdAction, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Matches the case-19 constructor layout: a Modifier, a String, a FormFieldState, then
            // a Function1 callback.
            case 19: {
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                FormFieldState formFieldState = (FormFieldState) this.third;
                Function1 callback = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                int changed = this.changed;
                // The flags passed are a constant 1 run through updateChangedFlags. The stored
                // changed is instead passed as the fourth argument of
                // RegisterPasswordFieldWrapper.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RegisterScreenKt.RegisterPasswordFieldWrapper(modifier, str, formFieldState, changed, callback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Same receiver and Form pattern as case 0, calling Render on the checkout
            // destination.
            case 20: {
                CheckoutConfirmDestination checkoutConfirmDestination = (CheckoutConfirmDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                checkoutConfirmDestination.Render(routeNavigator, navBackStackEntry, form, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // From this case on, the static helper of the entry class receives the entry instance
            // as its first argument.
            case 21: {
                AnonymousOrderGetHashEntry anonymousOrderGetHashEntry = (AnonymousOrderGetHashEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                AnonymousOrderHashData anonymousOrderHashData = (AnonymousOrderHashData) this.fourth;
                // The Integer from invoke is forwarded as the last argument instead of being
                // discarded. this.changed goes unmodified just before the Composer, and the
                // helper's return value becomes invoke's result.
                return AnonymousOrderGetHashEntry.renderWithChangedFlags(anonymousOrderGetHashEntry, routeNavigator, navBackStackEntry, anonymousOrderHashData, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Same forwarding shape as case 21, with an AppAction as the per-route argument.
            case 22: {
                CommodityManualsEntry commodityManualsEntry = (CommodityManualsEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                AppAction appAction = (AppAction) this.fourth;
                return CommodityManualsEntry.renderWithChangedFlags(commodityManualsEntry, routeNavigator, navBackStackEntry, appAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Same forwarding shape, with a Form in the fourth slot.
            case 23: {
                OrderAddProductEntry orderAddProductEntry = (OrderAddProductEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                return OrderAddProductEntry.renderWithChangedFlags(orderAddProductEntry, routeNavigator, navBackStackEntry, form, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Same forwarding shape, with a Form for cancelling an order.
            case 24: {
                OrderCancelEntry orderCancelEntry = (OrderCancelEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                return OrderCancelEntry.renderWithChangedFlags(orderCancelEntry, routeNavigator, navBackStackEntry, form, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Calls renderWrapper rather than renderWithChangedFlags, but argument order and
            // forwarding are unchanged.
            case 25: {
                OrderDetailEntry orderDetailEntry = (OrderDetailEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                OrderParams orderParams = (OrderParams) this.fourth;
                return OrderDetailEntry.renderWrapper(orderDetailEntry, routeNavigator, navBackStackEntry, orderParams, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Same renderWrapper shape as case 25, with a Form in the fourth slot.
            case 26: {
                OrderDropshipmentCancelEntry orderDropshipmentCancelEntry = (OrderDropshipmentCancelEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                return OrderDropshipmentCancelEntry.renderWrapper(orderDropshipmentCancelEntry, routeNavigator, navBackStackEntry, form, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // The fourth slot holds an OrderType rather than params or a form.
            case 27: {
                OrderEntry orderEntry = (OrderEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                OrderType orderType = (OrderType) this.fourth;
                return OrderEntry.renderWrapper(orderEntry, routeNavigator, navBackStackEntry, orderType, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Same renderWrapper shape with a Form.
            case 28: {
                OrderHelpdeskEntry orderHelpdeskEntry = (OrderHelpdeskEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                return OrderHelpdeskEntry.renderWrapper(orderHelpdeskEntry, routeNavigator, navBackStackEntry, form, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
            // Catches every classId other than 0 to 28. For example, an instance built with
            // classId 40 or -1 would cast first to OrderProductDetailEntry, and a mismatched slot
            // would throw ClassCastException.
            default: {
                OrderProductDetailEntry orderProductDetailEntry = (OrderProductDetailEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                // Calls renderRecomposed with the same argument order as the other entry helpers,
                // forwarding changed and the caller's Integer.
                return OrderProductDetailEntry.renderRecomposed(orderProductDetailEntry, routeNavigator, navBackStackEntry, form, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
    }
}
