package app.compose2;

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm;
import cz.pridador.base.paymentcard.common.model.data.CostEstimate;
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError;
import ke1.a_2;
import ke1.d_2;
import ke1.f_2;
import paymentflow.PaymentInfo;
import app.payment.flow.SendFormActionInfo;
import app.resource.LocalizedText;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * Composable lambda that draws the payment card form through PaymentCardComposables.PaymentCardFormContent.
 */
public final class PaymentCardFormAction implements f_2 {

    public final String titleImgUrl;
    public final LocalizedText titleText;
    public final LocalizedText subtitleText;
    public final boolean interactionEnabled;
    public final PaymentCardForm cardState;
    public final FreeDeliveryForIssuerError freeDeliveryError;
    public final boolean validatingCard;
    public final boolean cardReaderVisible;
    public final CostEstimate costEstimate;
    public final SendFormActionInfo primaryButtonInfo;
    public final SendFormActionInfo secondaryButtonInfo;
    public final PaymentInfo paymentInfo;
    public final d_2 firstSelector;
    public final d_2 secondSelector;
    public final d_2 thirdSelector;
    public final d_2 fourthSelector;
    public final a_2 callback1;
    public final a_2 callback2;
    public final a_2 callback3;
    public final a_2 callback4;
    public final a_2 callback5;

    /**
     * The trailing extra argument is not stored.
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
            d_2 firstSelector,
            d_2 secondSelector,
            d_2 thirdSelector,
            d_2 fourthSelector,
            a_2 callback1,
            a_2 callback2,
            a_2 callback3,
            a_2 callback4,
            a_2 callback5,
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
        l c = (l) composer;
        int intChanged = (Integer) changed;
        // The mask is always q_2.N(1), so the incoming changed value is not forwarded.
        int changedMask = q_2.N(1);
        // The arguments follow the field order, and PaymentCardFormContent takes them by position.
        // The four selectors come first, then the five callbacks, so reordering fields or
        // parameters of the same type compiles but swaps their roles without warning.
        PaymentCardComposables.PaymentCardFormContent(
                titleImgUrl, titleText, subtitleText, interactionEnabled, cardState,
                freeDeliveryError, validatingCard, cardReaderVisible, costEstimate,
                primaryButtonInfo, secondaryButtonInfo, paymentInfo,
                firstSelector, secondSelector, thirdSelector, fourthSelector,
                callback1, callback2, callback3, callback4, callback5,
                c, changedMask);
        return z_2.a;
    }
}
