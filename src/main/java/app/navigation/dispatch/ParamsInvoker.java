/*
 * Holds one deferred composable call and replays it each time invoke receives a Composer. A
 * constructor captures up to four arguments, a selector and the stored change flags, and every
 * field is final, so each replay sees the same references and mask. invoke switches on the
 * selector and casts the arguments to that branch's types. It then calls either a destination's
 * screen method with a navigator, a back-stack entry and a params object, or a top-level
 * composable whose leading argument is a Modifier, and every branch returns Unit.INSTANCE.
 */
package app.navigation.dispatch;

import oblavel.destination.ActivationWaitingDestination;
import oblavel.destination.CancellationDestination;
import oblavel.destination.PotentialSavingsDestination;
import oblavel.destination.PromoDestination;
import oblavel.destination.PromoUnauthorizedDestination;
import oblavel.destination.TrialSubscriptionDestination;
import androidx.compose.runtime.Composer;
import valrotec.ValroTecDestination;
import valrotec.FastValroTecDestination;
import valrotec.LockerReservationDestination;
import app.crosssell.intent.AdditionalServicesScreen;
import discussion.DiscussionPostDestination;
import discussion.DiscussionWriteDestination;
import androidx.compose.runtime.internal.ComposableLambda;
import app.inbox2.InboxFragmentDestination;
import app.navigation.installments.InstallmentCalculatorDestination;
import io.CashbackViewsKt;
import io.ProductComposablesKt;
import io.ProductPanelsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.flow13.z0_2;
import app.flow13.z_2;
import app.marker3.CollectorScope;
import androidx.compose.ui.Modifier;
import app.payment.ui2.InstallmentCalculatorKt;
import app.payment.ui2.SubscriptionPaymentKt;
import app.nav.args.RouteNavigator;
import app.nav.screens.ObroRenDestination;
import app.nav.screens.CashbackDestination;
import app.nav.screens.DelayedPaymentDestination;
import app.nav.screens.DeliveryAddressesDestination;
import app.nav.screens.GalsaLixDestination;
import app.nav.screens.DisclaimerDestination;
import app.nav.screens.PrideRexDestination;
import app.nav.screens.TransportServicesDestination;
import app.navigation.settings.CountrySettingsDestination;
import app.navigation.destination2.OblaVelTrialParams;
import subscriptionparams.PotentialSavingsParams;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.text.TextStyle;
import app.common4.ComposerUtils;
import cz.pridador.base.api.catalog.api.model.data.Cashback;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import cz.pridador.base.api.contact.api.model.data.TermsList;
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams;
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams;
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams;
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost;
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams;
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams;
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams;
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams;
import cz.pridador.base.utils.form.model.data.Form;

/**
 * Recomposition callback that re-invokes the screen or composable chosen by {@code selector}
 * with the captured arguments and the stored change flags.
 */
public final class ParamsInvoker implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 28 each name one call, and any other value falls to the
     * default branch. Nothing checks the value, so it must match the argument types the caller
     * stored, or invoke fails with a ClassCastException when it runs.
     */
    public final int selector;
    /**
     * In the destination branches this is the receiver whose screen method is called. In branches
     * 12 to 15 and 20 it is the Modifier passed first, and in branch 16 it is the first String.
     */
    public final Object owner;
    /**
     * A RouteNavigator in the destination branches. In the top-level composable branches it holds
     * the item being drawn, such as a Cashback, ProductEntity or ProductWithAmount, and in branch
     * 16 the second String.
     */
    public final Object firstArg;
    /**
     * The NavBackStackEntry in the destination branches. Elsewhere it is a callback, a String or,
     * in branch 16, the Modifier.
     */
    public final Object secondArg;
    /**
     * The params object handed to the destination's screen method, or the trailing lambda, String
     * or TextStyle of a top-level composable.
     */
    public final Object thirdArg;
    /**
     * The change mask captured when the call was first made. It is never altered here; each replay
     * derives the mask it passes from this value.
     */
    public final int flags;

    /**
     * General constructor used for every selector; the caller supplies the selector last.
     * Arguments are stored as given, with no null or type check, so a bad pairing surfaces only
     * when invoke casts them. A null argument passes every cast and reaches the callee as null.
     */
    public ParamsInvoker(Object owner, Object firstArg, Object secondArg, Object thirdArg, int flags, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes the selector at 16 for the LabeledValue branch and stores the last int as flags. The
     * typed parameters let the compiler check the four arguments that branch later casts back to
     * String, String, Modifier and TextStyle.
     */
    public ParamsInvoker(String owner, String firstArg, Modifier secondArg, TextStyle thirdArg, int changed, int flags) {
        this.selector = 16;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * The first argument must be the Composer. The second is not read, because each branch builds
     * its mask from the stored flags instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Dispatch is a plain int switch, so adding a call means adding a case here and
        // constructing with the matching selector. For example, selector 3 casts owner to
        // ValroTecDestination and calls Content with the navigator, entry and ValroTecParams.
        switch (this.selector) {
            case 0:
                // Destination branches share one shape: navigator, back-stack entry, params,
                // Composer, then updateChangedFlags(flags | 1). ORing in 1 sets the lowest bit of
                // the Compose change mask, which makes the callee run rather than skip. For
                // example, stored flags of 4 become 5 before updateChangedFlags sees them, and
                // stored flags of 5 stay 5.
                RouteNavigator navigator = (RouteNavigator) this.firstArg;
                ((TermsDestination) this.owner).ScreenContent(navigator, (NavBackStackEntry) this.secondArg, (TermsList) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                RouteNavigator navigator2 = (RouteNavigator) this.firstArg;
                ((DiscussionPostDestination) this.owner).ScreenContent(navigator2, (NavBackStackEntry) this.secondArg, (ProductIdWithParentPost) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                RouteNavigator navigator3 = (RouteNavigator) this.firstArg;
                ((DiscussionWriteDestination) this.owner).ScreenContent(navigator3, (NavBackStackEntry) this.secondArg, (ProductIdWithParentPost) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                RouteNavigator navigator4 = (RouteNavigator) this.firstArg;
                ((ValroTecDestination) this.owner).Content(navigator4, (NavBackStackEntry) this.secondArg, (ValroTecParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                RouteNavigator navigator5 = (RouteNavigator) this.firstArg;
                ((FastValroTecDestination) this.owner).Content(navigator5, (NavBackStackEntry) this.secondArg, (FastValroTecParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                RouteNavigator navigator6 = (RouteNavigator) this.firstArg;
                ((LockerReservationDestination) this.owner).Content(navigator6, (NavBackStackEntry) this.secondArg, (LockerReservationParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                RouteNavigator navigator7 = (RouteNavigator) this.firstArg;
                ((ActivationWaitingDestination) this.owner).Render(navigator7, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                RouteNavigator navigator8 = (RouteNavigator) this.firstArg;
                ((CancellationDestination) this.owner).Render(navigator8, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                RouteNavigator navigator9 = (RouteNavigator) this.firstArg;
                ((PotentialSavingsDestination) this.owner).renderScreen(navigator9, (NavBackStackEntry) this.secondArg, (PotentialSavingsParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                RouteNavigator navigator10 = (RouteNavigator) this.firstArg;
                ((PromoDestination) this.owner).Render(navigator10, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                // Here thirdArg is cast before firstArg, so a wrong params type throws before the
                // navigator is checked; the resulting call is the same either way.
                OblaVelPromoUnauthorizedParams oblaVelPromoUnauthorizedParams = (OblaVelPromoUnauthorizedParams) this.thirdArg;
                RouteNavigator navigator11 = (RouteNavigator) this.firstArg;
                ((PromoUnauthorizedDestination) this.owner).renderScreen(navigator11, (NavBackStackEntry) this.secondArg, oblaVelPromoUnauthorizedParams, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                OblaVelTrialParams oblaVelTrialParams = (OblaVelTrialParams) this.thirdArg;
                RouteNavigator navigator12 = (RouteNavigator) this.firstArg;
                ((TrialSubscriptionDestination) this.owner).renderTrialScreen(navigator12, (NavBackStackEntry) this.secondArg, oblaVelTrialParams, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // From here through branch 15, owner is the Modifier and the item, callbacks or
                // strings follow it in the callee's parameter order.
                CashbackViewsKt.CashbackItem((Modifier) this.owner, (Cashback) this.firstArg, (String) this.secondArg, (Function0) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                // The two callbacks differ in arity: secondArg must be a Function1 and thirdArg a
                // Function2, or the cast fails.
                ProductComposablesKt.productItem((Modifier) this.owner, (ProductEntity) this.firstArg, (Function1) this.secondArg, (Function2) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                // Both callbacks are Function1, so swapping secondArg and thirdArg at construction
                // passes every cast and silently swaps the two behaviours.
                ProductPanelsKt.ProductAmountRow((Modifier) this.owner, (ProductWithAmount) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                // All three trailing arguments are Strings, so only their position tells them
                // apart; a reordered constructor call compiles, runs and shows the wrong text.
                SubscriptionPaymentKt.paymentMethodDetails((Modifier) this.owner, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // owner and firstArg are Strings here, and secondArg is the r_2. The mask is the
            // constant androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the stored flags go in as an extra final argument instead.
            // Merging flags into the mask here would change what LabeledValue receives.
            case 16:
                // The trailing flags value is the last int given to whichever constructor built
                // this instance. The mask from updateChangedFlags(1) is the same on every replay,
                // whatever the stored flags.
                InstallmentCalculatorKt.LabeledValue((String) this.owner, (String) this.firstArg, (Modifier) this.secondArg, (TextStyle) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 17:
                RouteNavigator navigator13 = (RouteNavigator) this.firstArg;
                ((InstallmentCalculatorDestination) this.owner).renderContent(navigator13, (NavBackStackEntry) this.secondArg, (InstallmentsCalculatorParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                RouteNavigator navigator14 = (RouteNavigator) this.firstArg;
                ((CountrySettingsDestination) this.owner).renderContent(navigator14, (NavBackStackEntry) this.secondArg, (CollectorScope) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                RouteNavigator navigator15 = (RouteNavigator) this.firstArg;
                ((InboxFragmentDestination) this.owner).Render(navigator15, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                // z0_2.c follows the top-level composable shape. owner is the Modifier, firstArg a
                // z_2, secondArg a Function1 and thirdArg a ComposableLambda.
                z0_2.c((Modifier) this.owner, (z_2) this.firstArg, (Function1) this.secondArg, (ComposableLambda) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                RouteNavigator navigator16 = (RouteNavigator) this.firstArg;
                ((AdditionalServicesScreen) this.owner).Content(navigator16, (NavBackStackEntry) this.secondArg, (AdditionalServicesParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                RouteNavigator navigator17 = (RouteNavigator) this.firstArg;
                ((ObroRenDestination) this.owner).renderContent(navigator17, (NavBackStackEntry) this.secondArg, (ObroRenParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                RouteNavigator navigator18 = (RouteNavigator) this.firstArg;
                ((CashbackDestination) this.owner).renderContent(navigator18, (NavBackStackEntry) this.secondArg, (ProductCashbackParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                RouteNavigator navigator19 = (RouteNavigator) this.firstArg;
                ((DelayedPaymentDestination) this.owner).renderContent(navigator19, (NavBackStackEntry) this.secondArg, (DelayedPaymentParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                RouteNavigator navigator20 = (RouteNavigator) this.firstArg;
                ((DeliveryAddressesDestination) this.owner).renderContent(navigator20, (NavBackStackEntry) this.secondArg, (DeliveryAddressesParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                RouteNavigator navigator21 = (RouteNavigator) this.firstArg;
                ((GalsaLixDestination) this.owner).Render(navigator21, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                RouteNavigator navigator22 = (RouteNavigator) this.firstArg;
                ((DisclaimerDestination) this.owner).renderDisclaimer(navigator22, (NavBackStackEntry) this.secondArg, (DisclaimerParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                RouteNavigator navigator23 = (RouteNavigator) this.firstArg;
                ((PrideRexDestination) this.owner).Render(navigator23, (NavBackStackEntry) this.secondArg, (Form) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Catches every selector not listed above, negatives and values from 29 upward
                // included. A selector of 29, for example, does not fail at the switch but casts
                // owner to TransportServicesDestination and throws only if owner is some other
                // type.
                RouteNavigator navigator24 = (RouteNavigator) this.firstArg;
                ((TransportServicesDestination) this.owner).renderTransportServices(navigator24, (NavBackStackEntry) this.secondArg, (TransportServicesParams) this.thirdArg, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
