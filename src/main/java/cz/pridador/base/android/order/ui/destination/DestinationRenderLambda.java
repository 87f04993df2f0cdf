/*
 * Replays one captured composable call when Compose invokes this stored callback with a Composer
 * and an int. The switch on kind has 29 numbered cases plus a default. The constructor stores an
 * owner object, three arguments and the original changed mask. invoke casts these to the types its
 * branch expects and calls that owner's render method. Branches 0 to 5 hand the raw mask and the
 * incoming int to static helpers on entry classes, while the later branches rebuild the mask here
 * with updateChangedFlags and return Unit.
 */
package cz.pridador.base.android.order.ui.destination;

import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams;
import cz.pridador.base.api.contact.api.model.data.BillingInfo;
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams;
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs;
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams;
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams;
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams;
import cz.pridador.base.lib.vision.model.data.VisionParams;
import cz.pridador.base.utils.form.model.data.Form;

import app.buyback.destination.BuybackDetailScreen;
import app.buyback.destination.BuybackIntroScreen;
import app.buyback.destination.BuybackListScreen;
import app.buyback.destination.ProductDestination;
import app.buyback.destination.SpecificationDestination;
import app.buyback.destination.StateDestination;
import app.buyback.destination.UserInfoDestination;

import app.destination.ComparisonAddDestination;
import app.destination.ComparisonDestination;
import app.destination.ComparisonPickDestination;

import logout.LogoutDestination;

import watchdog.WatchdogScreen;

import imagepicker.PickImageSheetKt;

import app.dynamicform2.DynamicFormDestination;
import app.dynamicform2.DynamicFormDestinationAlt;
import app.dynamicform2.DynamicFormDestinationSecondary;
import app.dynamicform2.PickImageDestination;

import app.vision.destination.VisionDestination;

import androidx.compose.runtime.internal.ComposableLambda;

import cart.summary.destinations.ApproveOrderDestination;
import cart.summary.destinations.CartSummaryDestination;
import cart.summary.destinations.OrderNotFinishedDestination;
import cart.summary.destinations.VerifyCustomerAgeDestination;

import app.navigation.dispatch.BillingInfoDestination;

import cartsummary.serialization.CartSummaryParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.nav.args.RouteNavigator;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback shared by several destinations; {@code kind} selects which one is rendered again.
 */
public final class DestinationRenderLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 reaches the default billing
     * info branch, so a new destination given kind 29 would render billing info unless a matching
     * case is added.
     */
    public final int kind;
    /**
     * Receiver of the replayed call. It is a destination or entry object in most branches, an
     * attachment value in branch 18 and a composable lambda in branch 24. Its runtime type must
     * match the branch, or the cast throws ClassCastException.
     */
    public final Object owner;
    /**
     * arg1 to arg3 are kept as Object and cast per branch; in destination branches they are the
     * navigator, the back stack entry and the screen parameters, in that order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Compose changed mask captured at the original call; it is stored unmodified and only
     * adjusted at replay time inside invoke.
     */
    public final int changed;

    /**
     * Argument order differs from field order: the mask comes fifth and the kind last, so new
     * DestinationRenderLambda(dest, nav, entry, form, 6, 7) gives kind 7 and changed 6. Swapping
     * the two ints selects the wrong branch without any compile error.
     */
    public DestinationRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 a boxed int. Only branches 0 to 5 read obj2, unboxing it
        // with intValue, so a null obj2 throws NullPointerException in those branches alone.
        switch (this.kind) {
            case 0:
                // Branches 0 to 5 delegate to static helpers on the entry classes, passing the raw
                // mask plus the incoming int and leaving any flag handling to the helper. Their
                // return value becomes invoke's result, instead of Unit.
                return OrderProductManualsEntry.renderRecomposed((OrderProductManualsEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OrderRemoveProductEntry.renderRecomposed((OrderRemoveProductEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (RemoveProductParams) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OrdersPerProductEntry.renderRecomposed((OrdersPerProductEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ScoringFailedEntry.recompose((ScoringFailedEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (ScoringFailedArgs) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return SplitOrderEntry.recompose((SplitOrderEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return UnavailableOrderActionEntry.recompose((UnavailableOrderActionEntry) this.owner, (RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                ((ComparisonAddDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // The render call returns nothing, so the branch returns Unit.INSTANCE to satisfy
                // Function2's Object result; the same holds for every later branch.
                return Unit.INSTANCE;
            case 7:
                ((ComparisonDestination) this.owner).renderComparison((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((ComparisonPickDestination) this.owner).renderPickProduct((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (PickProductInGroupParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((LogoutDestination) this.owner).render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (LogoutDestinationParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((WatchdogScreen) this.owner).renderWatchdog((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (WatchdogParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((BuybackDetailScreen) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((BuybackIntroScreen) this.owner).renderIntro((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (BuybackParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                ((BuybackListScreen) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                ((ProductDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((SpecificationDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ((StateDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ((UserInfoDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                // Branch 18 is not a screen. The attachment value is the owner, and the three
                // Function0 callbacks in arg1 to arg3 go to the top-level PickImageSheet function
                // in that order. Reordering them when building the lambda swaps the callbacks.
                PickImageSheetKt.PickImageSheet((DynamicFormPickImageParams.AttachmentValue) this.owner, (Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                ((DynamicFormDestination) this.owner).render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (DynamicFormParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                ((DynamicFormDestinationAlt) this.owner).renderDynamicForm((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (DynamicFormParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ((DynamicFormDestinationSecondary) this.owner).renderDynamicForm((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (DynamicFormParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((PickImageDestination) this.owner).render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (DynamicFormPickImageParams.AttachmentValue) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ((VisionDestination) this.owner).renderImageRecognition((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (VisionParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ((ComposableLambda) this.owner).invoke(this.arg1, this.arg2, this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 25:
                ((ApproveOrderDestination) this.owner).render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (String) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ((CartSummaryDestination) this.owner).render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (CartSummaryParams) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ((OrderNotFinishedDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ((VerifyCustomerAgeDestination) this.owner).Render((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (Form) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((BillingInfoDestination) this.owner).ScreenContent((RouteNavigator) this.arg1, (NavBackStackEntry) this.arg2, (BillingInfo) this.arg3, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
