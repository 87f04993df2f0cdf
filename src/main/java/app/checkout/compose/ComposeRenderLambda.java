/*
 * Replays one of twenty-six composable calls for Compose: a constructor stores the call's receiver
 * and arguments in four shared Object slots plus an int mask, and invoke later casts those slots
 * back and makes the call with the Composer it is given. Which call runs is chosen by kind. Most
 * kinds render a navigation destination with its RouteNavigator, back-stack entry and argument
 * object, while kind 0 renders a complaint card and kind 15 a shopping-list confirm dialog. All
 * slots are final, so each invoke repeats the same call with the same values.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;

import app.delivery3.DeliveryOptionDestination;
import app.delivery3.DeliveryReservationDestination;
import app.delivery3.LowerBoxInfoDestination;
import app.delivery3.QuaviDexDestination;

import app.dialog.route.DoNotAskAgainPopupDestination;
import app.dialog.route.InfoFromFormDestination;
import app.dialog.route.InfoPopupDestination;
import app.dialog.route.InfoWithActionDestination;

import app.gallery2.GalleryDestination;

import app.nav.args.RouteNavigator;

import app.paymentcard.intent.CyleFenDestination;
import app.paymentcard.intent.NewPaymentCardDestination;
import app.paymentcard.intent.PaymentCardPickerDestination;
import app.paymentcard.intent.SecurityCodeDestination;

import app.box2box.navigation.Box2BoxDetailScreen;
import app.box2box.navigation.Box2BoxGuideScreen;
import app.box2box.navigation.Box2BoxIntroScreen;
import app.box2box.navigation.Box2BoxListScreen;
import app.box2box.navigation.Box2BoxPlaceScreen;
import app.box2box.navigation.Box2BoxRecipientScreen;
import app.box2box.navigation.StartOrderDestination;
import app.box2box.navigation.SummaryDestination;

import app.resource.LocalizedText;

import app.shoppinglist3.ShoppingListPickerDestination;
import app.shoppinglist3.ShoppingListsDestination;

import app.wizard4.WizardScreen;

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions;
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams;
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams;
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams;
import cz.pridador.base.api.dialog.api.model.InfoPopupParams;
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams;
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups;
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep;
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview;
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams;
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams;
import cz.pridador.base.lib.order.complaint.model.common.data.Phase;
import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams;
import cz.pridador.base.lib.wizard.model.WizardParams;
import cz.pridador.base.shoppinglist.model.data.PickerArgs;
import cz.pridador.base.utils.form.model.data.Form;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import shoppinglist.ui.ShoppingListComposables2;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

/**
 * Implements Function2 so the runtime can call it with a Composer and an int; every branch returns
 * Unit once its call completes.
 */
public final class ComposeRenderLambda implements Function2 {
    /**
     * Int replayed on every invoke; the branch chosen by kind decides whether it is used as
     * changed flags or passed through as another mask.
     */
    public final int changed;
    /**
     * Second call argument: the RouteNavigator for kinds 1 to 24 and the default branch, and a
     * Function0 for kinds 0 and 15.
     */
    public final Object host;
    /**
     * Picks the branch in invoke. Values 0 to 24 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * For every kind except 0 and 15 this is the destination or screen object whose render method
     * is called. For those two kinds it is the first argument of a static call.
     */
    public final Object label;
    /**
     * The route argument object (a Form or a params or args type) for the navigation kinds; a
     * callable for kinds 0 and 15.
     */
    public final Object maxWidth;
    /**
     * NavBackStackEntry for the navigation kinds; for kinds 0 and 15 it holds an argument that has
     * nothing to do with navigation.
     */
    public final Object minWidth;

    /**
     * Stores the slots as given, without checks. The caller must pair kind with objects of the
     * types that branch casts to, or invoke throws ClassCastException. For example, kind 2 needs a
     * GalleryDestination in label, a RouteNavigator in host, a NavBackStackEntry in minWidth and a
     * GalleryGroups in maxWidth.
     */
    public ComposeRenderLambda(Object label, Object host, Object minWidth, Object maxWidth, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.host = host;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.changed = changed;
    }

    /**
     * Called by the Compose runtime with the Composer first. The second argument is not read; the
     * flags come from the stored changed field. Each branch except 15 passes
     * updateChangedFlags(changed | 1): with changed 6 the value handed on is 7, and with 7 it
     * stays 7, since the OR only sets bit 0.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException before any
        // branch runs.
        Composer composer = (Composer) composerArg;
        // Cases match exact values and each ends with break, so exactly one call is made per
        // invoke.
        switch (this.kind) {
            case 0:
                // Kind 0 differs from the navigation kinds: label is a Phase, host an a_2
                // callback, minWidth an r_2 and maxWidth a ComposableLambda.
                ComplaintComposeKt.renderComplaintCard((Phase) this.label, (Function0) this.host, (Modifier) this.minWidth, (ComposableLambda) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ((WizardScreen) this.label).renderWizard((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (WizardParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ((GalleryDestination) this.label).renderGallery((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (GalleryGroups) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ((CyleFenDestination) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                ((NewPaymentCardDestination) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                ((PaymentCardPickerDestination) this.label).renderPicker((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (PaymentCardPickerParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ((SecurityCodeDestination) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                ((Box2BoxDetailScreen) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                ((Box2BoxGuideScreen) this.label).renderGuide((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Box2BoxGuideStep) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 9:
                ((Box2BoxIntroScreen) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                ((Box2BoxListScreen) this.label).renderOverview((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Box2BoxOrdersOverview) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                ((Box2BoxPlaceScreen) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                ((Box2BoxRecipientScreen) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                ((StartOrderDestination) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                ((SummaryDestination) this.label).Render((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // The call reads the slots in the order label, minWidth, host, maxWidth, unlike the
            // navigation branches, which matches how the second constructor fills them.
            case 15:
                // here the changed slot carries the default mask; the changed flags are fixed
                ShoppingListComposables2.confirmDialog((LocalizedText) this.label, (String) this.minWidth, (Function0) this.host, (Function1) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
            case 16:
                ((DeliveryOptionDestination) this.label).renderContent((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (DelPayOptions) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                ((DeliveryReservationDestination) this.label).renderContent((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (DeliveryReservationParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 18:
                ((LowerBoxInfoDestination) this.label).renderContent((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (LowerBoxInfoParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                ((QuaviDexDestination) this.label).renderContent((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (QuaviDexParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                ((DoNotAskAgainPopupDestination) this.label).renderDoNotAskAgainPopup((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (DoNotAskAgainParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 21:
                ((InfoFromFormDestination) this.label).renderInfoFromForm((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (InfoFromFormParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                ((InfoPopupDestination) this.label).renderInfoPopup((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (InfoPopupParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                ((InfoWithActionDestination) this.label).renderInfoWithAction((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (InfoWithActionDialogParams) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                ((ShoppingListPickerDestination) this.label).renderPicker((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (PickerArgs) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Reached for kind 25 and for any value outside 0 to 24; label must then be a
            // ShoppingListsDestination and maxWidth a Form.
            default:
                ((ShoppingListsDestination) this.label).renderForm((RouteNavigator) this.host, (NavBackStackEntry) this.minWidth, (Form) this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Function2 must return an object, so the Kotlin Unit singleton is returned after
        // whichever call ran.
        return Unit.INSTANCE;
    }

    /**
     * Builds only the dialog variant: kind is fixed at 15, the text resource goes to label, the
     * String to minWidth, the dismiss callback to host and the confirm callback to maxWidth, and
     * defaultMask fills changed.
     */
    public ComposeRenderLambda(LocalizedText localizedText, String text, Function0 onDismiss, Function1 onConfirm, int changedFlags, int defaultMask) {
        this.kind = 15;
        this.label = localizedText;
        this.minWidth = text;
        this.host = onDismiss;
        this.maxWidth = onConfirm;
        this.changed = defaultMask;
    }
}
