/*
 * Flow collector that turns each Boolean it receives into a formatted verified-user payment state
 * and passes that state downstream. emit builds a list of condition checks from fixed text, icon
 * and colour resources, plus one extra check that appears only when the value is true. It then
 * combines that list with the stored payment info into a details object wrapped in SuccessState. A
 * suspension reported by the downstream collector is passed through, so this emit suspends along
 * with it.
 */
package app.payment.verified;

import app.resource.LocalizedText;
import app.resources2.DrawableResources;
import app.richtext.ConcatFormattedTextResource;
import app.richtext.SingleFormattedTextResource;
import app.ui.strings.UiStrings;

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition;
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfo;
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted;
import cz.pridador.base.utils.resource.model.data.Drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class VerifiedUserPaymentEmitter implements FlowCollector {
    public final FlowCollector collector;
    public final VerifiedUserPaymentInfo paymentInfo;

    public VerifiedUserPaymentEmitter(FlowCollector collector, VerifiedUserPaymentInfo verifiedUserPaymentInfo) {
        this.collector = collector;
        this.paymentInfo = verifiedUserPaymentInfo;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxes the incoming value, so the upstream flow must emit Booleans.
        boolean z = (Boolean) value;
        ConcatFormattedTextResource customerCheck = UiStrings.corporateRentalPlanner;
        // Built up front and then set to null when the value is false, so listOfNotNull leaves it
        // out. A true value gives five checks and a false value four, and the rest keep their
        // fixed order.
        VerifiedUserCondition.DrawableCheck drawableCheck = new VerifiedUserCondition.DrawableCheck(customerCheck, null, null, 6, null);
        if (!z) {
            drawableCheck = null;
        }
        Drawable.FromResources icIphone = DrawableResources.icIphone;
        ThemeColorSelector themeColorSelector = ThemeColorSelector.BLUE_500_SELECTOR_0;
        SingleFormattedTextResource saveMoneyWithDiscounts = UiStrings.saveMoneyWithDiscounts;
        // listOfNotNull drops only the optional first entry; the other four are never null.
        List<VerifiedUserCondition.DrawableCheck> listOf = kotlin.collections.CollectionsKt.listOfNotNull(new VerifiedUserCondition.DrawableCheck[]{drawableCheck, new VerifiedUserCondition.DrawableCheck(saveMoneyWithDiscounts, icIphone, themeColorSelector), new VerifiedUserCondition.DrawableCheck(UiStrings.saveBudgetBanner, DrawableResources.icPaymentFee, ThemeColorSelector.BLUE_500_SELECTOR_1), new VerifiedUserCondition.DrawableCheck(UiStrings.theftDamageBanner, DrawableResources.icInsurance, ThemeColorSelector.RED_500_SELECTOR), new VerifiedUserCondition.DrawableCheck(UiStrings.noWaitingBanner, DrawableResources.icNewModel, ThemeColorSelector.BLUE_500_SELECTOR_2)});
        LocalizedText rentMinimumSlogan = UiStrings.rentMinimumSlogan;
        Drawable.FromResources icBrandMenu = DrawableResources.icBrandMenu;
        VerifiedUserPaymentInfo paymentInfo = this.paymentInfo;
        // Only the image URL, the info link action and the delayed-payment action come from
        // paymentInfo; every other field is a fixed resource.
        VerifiedUserPaymentInfoDetailsFormatted verifiedUserPaymentInfoDetailsFormatted = new VerifiedUserPaymentInfoDetailsFormatted(paymentInfo.getCommodityImageUrl(), rentMinimumSlogan, icBrandMenu, paymentInfo.getInfoLinkAction(), UiStrings.longTermLeaseQuestion, UiStrings.cancellationFeeExplanation, paymentInfo.getDelayedPaymentConditionsCheckAction(), UiStrings.rentAction, listOf);
        SuccessState successState = new SuccessState(verifiedUserPaymentInfoDetailsFormatted);
        // Forwards the built state with the caller's continuation, so a resumption returns into
        // the caller rather than into this method.
        Object emitted = this.collector.emit(successState, continuation);
        // Returns the suspended marker unchanged so the coroutine can resume later; any other
        // downstream result is reported as Unit.
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }
}
