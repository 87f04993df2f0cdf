/*
 * Compose content lambda that captures every input of the payment card form, from title and card
 * state to button info, selectors and callbacks, and replays them into
 * PaymentCardComposables.PaymentCardFormContent each time it is invoked. All fields are final, so
 * a changed form needs a new instance. The composer is the only argument taken from the caller.
 */
package app.compose2;

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm;
import cz.pridador.base.paymentcard.common.model.data.CostEstimate;
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import paymentflow.PaymentInfo;
import app.payment.flow.SendFormActionInfo;
import app.resource.LocalizedText;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that draws the payment card form through PaymentCardComposables.PaymentCardFormContent.
 */
public final class PaymentCardFormAction implements Function2 {

    public final String titleImgUrl;
    public final LocalizedText titleText;
    public final LocalizedText subtitleText;
    public final boolean interactionEnabled;
    public final PaymentCardForm cardState;
    public final FreeDeliveryForIssuerError freeDeliveryError;
    /**
     * validatingCard and interactionEnabled are forwarded as separate flags;
     * PaymentCardFieldSelector case 11 combines the same two properties with OR.
     */
    public final boolean validatingCard;
    public final boolean cardReaderVisible;
    public final CostEstimate costEstimate;
    public final SendFormActionInfo primaryButtonInfo;
    public final SendFormActionInfo secondaryButtonInfo;
    public final PaymentInfo paymentInfo;
    /**
     * The four Function1 selectors go in declaration order as the thirteenth to sixteenth
     * arguments, so reordering them here or at the call changes which selector the form content
     * receives.
     */
    public final Function1 firstSelector;
    public final Function1 secondSelector;
    public final Function1 thirdSelector;
    public final Function1 fourthSelector;
    /**
     * The five Function0 callbacks follow the selectors in the same fixed order, callback1 first.
     */
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function0 callback3;
    public final Function0 callback4;
    public final Function0 callback5;

    /**
     * Each argument is assigned to its final field as given, with no null checks, so null values
     * reach PaymentCardFormContent unchanged.
     */
    public PaymentCardFormAction(
            String titleImgUrl,
            LocalizedText titleText,
            LocalizedText subtitleText,
            boolean interactionEnabled,
            PaymentCardForm cardState,
            FreeDeliveryForIssuerError freeDeliveryError,
            boolean validatingCard,
            boolean cardReaderVisible,
            CostEstimate costEstimate,
            SendFormActionInfo primaryButtonInfo,
            SendFormActionInfo secondaryButtonInfo,
            PaymentInfo paymentInfo,
            Function1 firstSelector,
            Function1 secondSelector,
            Function1 thirdSelector,
            Function1 fourthSelector,
            Function0 callback1,
            Function0 callback2,
            Function0 callback3,
            Function0 callback4,
            Function0 callback5,
            int extra) {
        this.titleImgUrl = titleImgUrl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.interactionEnabled = interactionEnabled;
        this.cardState = cardState;
        this.freeDeliveryError = freeDeliveryError;
        this.validatingCard = validatingCard;
        this.cardReaderVisible = cardReaderVisible;
        this.costEstimate = costEstimate;
        this.primaryButtonInfo = primaryButtonInfo;
        this.secondaryButtonInfo = secondaryButtonInfo;
        this.paymentInfo = paymentInfo;
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.thirdSelector = thirdSelector;
        this.fourthSelector = fourthSelector;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int intChanged = (Integer) changed;
        // The mask is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so the incoming changed value is not forwarded.
        int changedMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The call passes 23 arguments: the 21 stored fields in declaration order, then the
        // composer and the mask. A new field must be inserted at the position the callee expects.
        PaymentCardComposables.PaymentCardFormContent(
                titleImgUrl, titleText, subtitleText, interactionEnabled, cardState,
                freeDeliveryError, validatingCard, cardReaderVisible, costEstimate,
                primaryButtonInfo, secondaryButtonInfo, paymentInfo,
                firstSelector, secondSelector, thirdSelector, fourthSelector,
                callback1, callback2, callback3, callback4, callback5,
                c, changedMask);
        return Unit.INSTANCE;
    }
}
