/*
 * Renders one composable chosen by an integer kind, using four captured objects, stored change
 * flags and the Composer supplied when invoke runs. The constructor fixes all six values. invoke
 * switches on kind. Kinds 0 to 19 and 22 to 26 cast first to a destination or route object and
 * call its method with a RouteNavigator, a NavBackStackEntry and a params value. Kinds 20, 21, 27,
 * 28 and the default branch instead call static composables with other argument types. Every
 * branch returns Unit.INSTANCE, and the int handed to invoke never affects the call.
 */
package app.catalog.bridge;

import androidx.navigation.NavBackStackEntry;

import app.complaint.guide2.MelmeTecDestination;
import app.complaint.guide2.MelmeTecOrderDestination;
import app.complaint.guide2.MelmeTecPlaceDestination;
import app.complaint.guide2.MelmeTecProductDestination;

import chat.ui.ConversationScreens;

import kotlin.Unit;

import couriertracking.CourierTrackingRouter;

import cz.pridador.base.api.catalog.navigation.model.CatalogParams;
import cz.pridador.base.api.catalog.navigation.model.ParamListParams;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.catalog.navigation.model.SuggestParams;
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams;
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams;
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.feedback.model.data.FeedbackParams;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams;
import cz.pridador.base.lib.web.model.data.WebInfoParams;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.navigation.model.data.Meta;

import app.feedback5.FeedbackDestination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.nav.args.RouteNavigator;

import navstate.NavigationStateHolder;

import app.input.format.OrderSelectionScreens;

import app.cart.collect.OrderPaymentState;

import app.compose2.PaymentCardComposables;
import app.compose2.PaymentCardFieldsKt;

import plus.PlusRoute;

import app.accessor.DetailReviewListDestination;
import app.accessor.DetailWriteReviewDestination;
import app.accessor.MyReviewListDestination;
import app.accessor.ReportReviewEntry;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.setup.initializers.AppUpdateDestination;
import app.setup.initializers.IntroLoginDestination;
import app.setup.initializers.NewsInfoDestination;
import app.setup.initializers.SelroZaDestination;

import setupparams.AppUpdateParams;
import setupparams.IntroLoginParams;
import setupparams.NewsInfoParams;

import app.web.nav.UrlInfoProxyDestination;
import app.web.nav.WebDestination;
import app.web.nav.WebInfoPopupDestination;

import app.wizard2.WizardState;

import app.ui2.WizardScreenComposables;

import java.util.List;

/**
 * Composable content lambda shared by many routes; {@code kind} selects which content is rendered
 * with the captured arguments.
 */
public final class CatalogRouteLambda implements Function2 {

    /**
     * Receiver or first argument of the call. For kinds 0 to 19 and 22 to 26 it is the object
     * whose render method runs. For the static calls it is a String, List, WizardState,
     * NavigationStateHolder or State, depending on kind.
     */
    public final Object first;
    /**
     * For the route kinds this must be a RouteNavigator. For kinds 20, 21, 27, 28 and the default
     * it is the second argument of the static call, with its type fixed by that branch's cast.
     */
    public final Object second;
    /**
     * For the route kinds this must be a NavBackStackEntry. For the static calls it is a String
     * (kind 20), a Function1 (kinds 21, 27 and the default) or an OrderPaymentState (kind 28).
     */
    public final Object third;
    /**
     * Params value for the route kinds, cast per case to CatalogParams, Form, WebParams and
     * similar types. For the static calls it is a Function0 (kinds 20, 27 and the default) or a
     * ComposableLambda (kinds 21 and 28).
     */
    public final Object fourth;
    /**
     * Change flags captured at construction. Every branch ORs in bit 0 and passes the result
     * through the Compose runtime's updateChangedFlags, rather than using the int that invoke
     * receives.
     */
    public final int changed;
    /**
     * Picks the branch in invoke and must agree with the runtime types of first to fourth. Each
     * branch casts them without checking, so a mismatch throws ClassCastException when invoke
     * runs.
     */
    public final int kind;

    /**
     * Stores the arguments as given and validates nothing, so a wrong kind or argument type only
     * shows up once invoke runs.
     */
    public CatalogRouteLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The first argument is the Composer and the second a boxed Integer. Kinds 0 to 19 unbox that
     * Integer, so a null there throws, but its value is discarded because the flags come from the
     * changed field. Example: with changed = 6 every call receives updateChangedFlags(7), and with
     * changed = 7 the OR leaves 7 unchanged.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Kinds 0 to 19 first copy each captured object into a typed local and then call. Kinds 20
        // onward cast inline within the call. Both forms perform the same kind of cast on every
        // slot before anything renders.
        switch (this.kind) {
            // Calls renderCatalog with CatalogParams, the same method name and params type as kind
            // 2, but on a CategoryCatalogRoute receiver. Swapping kinds 0 and 2 therefore fails on
            // the first cast.
            case 0: {
                CategoryCatalogRoute categoryCatalogRoute = (CategoryCatalogRoute) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                CatalogParams catalogParams = (CatalogParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                categoryCatalogRoute.renderCatalog(routeNavigator, navBackStackEntry, catalogParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The fourth slot holds an AppAction here rather than a params model, and the
            // receiver's method is Render.
            case 1: {
                ExplanationPriceDestination explanationPriceDestination = (ExplanationPriceDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                AppAction appAction = (AppAction) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                explanationPriceDestination.Render(routeNavigator, navBackStackEntry, appAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Same renderCatalog call shape as kind 0; only the receiver type distinguishes the
            // two.
            case 2: {
                CatalogDestination catalogDestination = (CatalogDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                CatalogParams catalogParams = (CatalogParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                catalogDestination.renderCatalog(routeNavigator, navBackStackEntry, catalogParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The fourth slot is a Meta, the same type LocalTitleInitCoroutine forwards to
            // LocalTitleViewModel in its initialization intent.
            case 3: {
                LocalTitleDestination localTitleDestination = (LocalTitleDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Meta meta = (Meta) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                localTitleDestination.renderLocalTitle(routeNavigator, navBackStackEntry, meta, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 4, 5 and 6 share the method name renderContent but cast fourth to different
            // types: ParamListParams, ProductListParams and SuggestParams.
            case 4: {
                ParamListDestination paramListDestination = (ParamListDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                ParamListParams paramListParams = (ParamListParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                paramListDestination.renderContent(routeNavigator, navBackStackEntry, paramListParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // ProductListParams is also the value ProductListInitCoroutine places in the
            // ProductListViewModel initialization intent.
            case 5: {
                ProductListDestination productListDestination = (ProductListDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                ProductListParams productListParams = (ProductListParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                productListDestination.renderContent(routeNavigator, navBackStackEntry, productListParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SuggestDestination suggestDestination = (SuggestDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                SuggestParams suggestParams = (SuggestParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                suggestDestination.renderContent(routeNavigator, navBackStackEntry, suggestParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 7 to 10 all use MelmeTec receivers, but only kind 7 takes MelmeTecParams and
            // calls renderMelmeTec. Kinds 8, 9 and 10 take a Form and call Render.
            case 7: {
                MelmeTecDestination melmeTecDestination = (MelmeTecDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                MelmeTecParams melmeTecParams = (MelmeTecParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                melmeTecDestination.renderMelmeTec(routeNavigator, navBackStackEntry, melmeTecParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Same Form slot and Render call as kinds 9 and 10, so these three kinds differ only
            // in the receiver cast.
            case 8: {
                MelmeTecOrderDestination melmeTecOrderDestination = (MelmeTecOrderDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                melmeTecOrderDestination.Render(routeNavigator, navBackStackEntry, form, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                MelmeTecPlaceDestination melmeTecPlaceDestination = (MelmeTecPlaceDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                melmeTecPlaceDestination.Render(routeNavigator, navBackStackEntry, form, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                MelmeTecProductDestination melmeTecProductDestination = (MelmeTecProductDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                melmeTecProductDestination.Render(routeNavigator, navBackStackEntry, form, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 11 and 12 both cast fourth to WebParams and call RenderContent, so they differ
            // only in the receiver type. Kind 13 takes WebInfoParams instead.
            case 11: {
                UrlInfoProxyDestination urlInfoProxyDestination = (UrlInfoProxyDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                WebParams webParams = (WebParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                urlInfoProxyDestination.RenderContent(routeNavigator, navBackStackEntry, webParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                WebDestination webDestination = (WebDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                WebParams webParams = (WebParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                webDestination.RenderContent(routeNavigator, navBackStackEntry, webParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                WebInfoPopupDestination webInfoPopupDestination = (WebInfoPopupDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                WebInfoParams webInfoParams = (WebInfoParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                webInfoPopupDestination.RenderContent(routeNavigator, navBackStackEntry, webInfoParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The receiver is a CourierTrackingRouter and the method is navigate, yet it gets the
            // Composer and flags exactly like the render branches.
            case 14: {
                CourierTrackingRouter courierTrackingRouter = (CourierTrackingRouter) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                CourierTrackingParams courierTrackingParams = (CourierTrackingParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                courierTrackingRouter.navigate(routeNavigator, navBackStackEntry, courierTrackingParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 15 and 16 both pass DetailReviewParams to renderContent, so only the receiver
            // type tells them apart.
            case 15: {
                DetailReviewListDestination detailReviewListDestination = (DetailReviewListDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                DetailReviewParams detailReviewParams = (DetailReviewParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                detailReviewListDestination.renderContent(routeNavigator, navBackStackEntry, detailReviewParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                DetailWriteReviewDestination detailWriteReviewDestination = (DetailWriteReviewDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                DetailReviewParams detailReviewParams = (DetailReviewParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                detailWriteReviewDestination.renderContent(routeNavigator, navBackStackEntry, detailReviewParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Takes a Form in the fourth slot rather than DetailReviewParams, unlike kinds 15 and
            // 16.
            case 17: {
                MyReviewListDestination myReviewListDestination = (MyReviewListDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                Form form = (Form) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                myReviewListDestination.Render(routeNavigator, navBackStackEntry, form, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 18 and 19 call a method named Content, with ReportReviewParams and
            // FeedbackParams respectively.
            case 18: {
                ReportReviewEntry reportReviewEntry = (ReportReviewEntry) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                ReportReviewParams reportReviewParams = (ReportReviewParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                reportReviewEntry.Content(routeNavigator, navBackStackEntry, reportReviewParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                FeedbackDestination feedbackDestination = (FeedbackDestination) this.first;
                RouteNavigator routeNavigator = (RouteNavigator) this.second;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.third;
                FeedbackParams feedbackParams = (FeedbackParams) this.fourth;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                feedbackDestination.Content(routeNavigator, navBackStackEntry, feedbackParams, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // From here on, kinds 20, 21, 27, 28 and the default call a static composable instead
            // of a captured receiver. The incoming Integer is not unboxed in these branches. Here
            // three Strings and a Function0 are passed in slot order.
            case 20:
                PaymentCardComposables.PriceSummary((String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // A List, two ComposableLambda values and a Function1 are forwarded in stored order,
            // so the slot order must match cardList's parameter order exactly.
            case 21:
                PaymentCardFieldsKt.cardList((List) this.first, (ComposableLambda) this.second, (Function1) this.third, (ComposableLambda) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 22 to 26 return to the receiver pattern of kinds 0 to 19. Their params types
            // are AppUpdateParams, IntroLoginParams, NewsInfoParams, OpenAppParams and Form.
            case 22:
                ((AppUpdateDestination) this.first).RenderContent((RouteNavigator) this.second, (NavBackStackEntry) this.third, (AppUpdateParams) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ((IntroLoginDestination) this.first).RenderContent((RouteNavigator) this.second, (NavBackStackEntry) this.third, (IntroLoginParams) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ((NewsInfoDestination) this.first).RenderContent((RouteNavigator) this.second, (NavBackStackEntry) this.third, (NewsInfoParams) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ((SelroZaDestination) this.first).RenderContent((RouteNavigator) this.second, (NavBackStackEntry) this.third, (OpenAppParams) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Form fills the fourth slot again, as in kinds 8, 9, 10 and 17.
            case 26:
                ((PlusRoute) this.first).Render((RouteNavigator) this.second, (NavBackStackEntry) this.third, (Form) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // WizardState comes first, followed by a Function0, a Function1 and another Function0
            // in the second to fourth slots.
            case 27:
                WizardScreenComposables.PermissionFlowContent((WizardState) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // NavigationStateHolder and OrderPaymentState alternate with two ComposableLambda
            // values, each passed in its stored slot.
            case 28:
                OrderSelectionScreens.OrderPaymentContent((NavigationStateHolder) this.first, (ComposableLambda) this.second, (OrderPaymentState) this.third, (ComposableLambda) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Catch-all for every kind above 28 and for any negative kind. A wrong kind therefore
            // ends here and fails on the State cast, rather than being rejected with a
            // clear error.
            default:
                // Expects two State objects, a Function1 and a Function0 in first to fourth.
                ConversationScreens.ShareDialog((State) this.first, (State) this.second, (Function1) this.third, (Function0) this.fourth, (Composer) rawComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
