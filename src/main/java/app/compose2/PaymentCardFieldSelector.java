package app.compose2;

import app.flow.operators.PaymentCardsViewState;
import app.attachments.flow.PaymentCardPickerViewState;
import kotlin.jvm.functions.Function1;
import app.payment.flow.NewPaymentCardViewState;
import app.intent.filter.SecurityCodeComplementViewState;

/**
 * Maps a view state to one of its fields, chosen by selector. Cases 0 to 12 expect
 * NewPaymentCardViewState, 13 PaymentCardPickerViewState, 14 to 18 PaymentCardsViewState, and the
 * rest SecurityCodeComplementViewState.
 */
public final class PaymentCardFieldSelector implements Function1 {

    public final int selector;

    public PaymentCardFieldSelector(int selectorParameter) {
        selector = selectorParameter;
    }

    @Override
    public final Object invoke(Object value) {
        // Passing a value of the wrong state type for the selector throws ClassCastException.
        switch (selector) {
            case 0:
                return ((NewPaymentCardViewState) value).cardReaderVisible;
            case 1:
                return ((NewPaymentCardViewState) value).secondaryButtonInfo;
            case 2:
                return ((NewPaymentCardViewState) value).primaryButtonInfo;
            case 3:
                return ((NewPaymentCardViewState) value).paymentInfo;
            case 4:
                return ((NewPaymentCardViewState) value).titleImgUrl;
            case 5:
                return ((NewPaymentCardViewState) value).titleText;
            case 6:
                return ((NewPaymentCardViewState) value).subtitleText;
            case 7:
                return ((NewPaymentCardViewState) value).interactionEnabled;
            case 8:
                return ((NewPaymentCardViewState) value).cardState;
            case 9:
                return ((NewPaymentCardViewState) value).freeDeliveryError;
            case 10:
                return ((NewPaymentCardViewState) value).validatingCard;
            case 11:
                // A derived value: true when validatingCard or interactionEnabled is true. For
                // example, with validatingCard false and interactionEnabled true it returns true.
                return ((NewPaymentCardViewState) value).validatingCard || ((NewPaymentCardViewState) value).interactionEnabled;
            case 12:
                return ((NewPaymentCardViewState) value).costEstimate;
            case 13:
                return ((PaymentCardPickerViewState) value).listState;
            case 14:
                return ((PaymentCardsViewState) value).cardActiveForRename;
            case 15:
                return ((PaymentCardsViewState) value).cardActiveForRemove;
            case 16:
                return ((PaymentCardsViewState) value).progressDialogVisible;
            case 17:
                return ((PaymentCardsViewState) value).refreshVisible;
            case 18:
                return ((PaymentCardsViewState) value).listState;
            case 19:
                return ((SecurityCodeComplementViewState) value).errorVisible;
            case 20:
                return ((SecurityCodeComplementViewState) value).progressDialogVisible;
            case 21:
                return ((SecurityCodeComplementViewState) value).actionLabel;
            case 22:
                return ((SecurityCodeComplementViewState) value).actionEnabled;
            case 23:
                return ((SecurityCodeComplementViewState) value).title;
            case 24:
                return ((SecurityCodeComplementViewState) value).cardNumberLabel;
            case 25:
                return ((SecurityCodeComplementViewState) value).cardNumber;
            case 26:
                return ((SecurityCodeComplementViewState) value).cardType;
            case 27:
                return ((SecurityCodeComplementViewState) value).expiryDateLabel;
            case 28:
                return ((SecurityCodeComplementViewState) value).expiryDate;
            // Every selector from 29 upward, and any negative selector, returns securityCodeLabel.
            default:
                return ((SecurityCodeComplementViewState) value).securityCodeLabel;
        }
    }
}
