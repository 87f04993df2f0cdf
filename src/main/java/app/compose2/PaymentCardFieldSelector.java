/*
 * Property getter used as a Function1 over four view state types; the selector picks both the
 * expected type and the property returned. Selectors 0 to 12 read NewPaymentCardViewState, 13
 * reads PaymentCardPickerViewState, and 14 to 18 read PaymentCardsViewState. Selectors 19 to 28,
 * and any other value, read SecurityCodeComplementViewState.
 */
package app.compose2;

import app.flow.operators.PaymentCardsViewState;
import app.attachments.flow.PaymentCardPickerViewState;
import kotlin.jvm.functions.Function1;
import app.payment.flow.NewPaymentCardViewState;
import app.intent.filter.SecurityCodeComplementViewState;

public final class PaymentCardFieldSelector implements Function1 {

    /**
     * Fixed at construction. The value passed to invoke must have the type that matches this
     * selector, or the cast throws ClassCastException.
     */
    public final int selector;

    public PaymentCardFieldSelector(int selectorParameter) {
        selector = selectorParameter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return ((NewPaymentCardViewState) value).getCardReaderVisible();
            case 1:
                return ((NewPaymentCardViewState) value).getSecondaryButtonInfo();
            case 2:
                return ((NewPaymentCardViewState) value).getPrimaryButtonInfo();
            case 3:
                return ((NewPaymentCardViewState) value).getPaymentInfo();
            case 4:
                return ((NewPaymentCardViewState) value).getTitleImgUrl();
            case 5:
                return ((NewPaymentCardViewState) value).getTitleText();
            case 6:
                return ((NewPaymentCardViewState) value).getSubtitleText();
            case 7:
                return ((NewPaymentCardViewState) value).getInteractionEnabled();
            case 8:
                return ((NewPaymentCardViewState) value).getCardState();
            case 9:
                return ((NewPaymentCardViewState) value).getFreeDeliveryError();
            case 10:
                return ((NewPaymentCardViewState) value).getValidatingCard();
            case 11:
                // Derived value that is true when the card is validating or interaction is
                // enabled; for example, validating false and enabled true gives true. Because
                // Java's || short-circuits, getInteractionEnabled is read only when
                // getValidatingCard is false.
                return ((NewPaymentCardViewState) value).getValidatingCard() || ((NewPaymentCardViewState) value).getInteractionEnabled();
            case 12:
                return ((NewPaymentCardViewState) value).getCostEstimate();
            // Selector 13 is the only one that reads PaymentCardPickerViewState.
            case 13:
                return ((PaymentCardPickerViewState) value).getListState();
            // Selectors 14 to 18 expect PaymentCardsViewState.
            case 14:
                return ((PaymentCardsViewState) value).getCardActiveForRename();
            case 15:
                return ((PaymentCardsViewState) value).getCardActiveForRemove();
            case 16:
                return ((PaymentCardsViewState) value).getProgressDialogVisible();
            case 17:
                return ((PaymentCardsViewState) value).getRefreshVisible();
            case 18:
                return ((PaymentCardsViewState) value).getListState();
            // From 19 on, the value must be a SecurityCodeComplementViewState.
            case 19:
                return ((SecurityCodeComplementViewState) value).getErrorVisible();
            case 20:
                return ((SecurityCodeComplementViewState) value).getProgressDialogVisible();
            case 21:
                return ((SecurityCodeComplementViewState) value).getActionLabel();
            case 22:
                return ((SecurityCodeComplementViewState) value).getActionEnabled();
            case 23:
                return ((SecurityCodeComplementViewState) value).getTitle();
            case 24:
                return ((SecurityCodeComplementViewState) value).getCardNumberLabel();
            case 25:
                return ((SecurityCodeComplementViewState) value).getCardNumber();
            case 26:
                return ((SecurityCodeComplementViewState) value).getCardType();
            case 27:
                return ((SecurityCodeComplementViewState) value).getExpiryDateLabel();
            case 28:
                return ((SecurityCodeComplementViewState) value).getExpiryDate();
            // Every selector above 28, and every negative one, returns the security code label. An
            // out-of-range selector therefore still works, provided the value is a
            // SecurityCodeComplementViewState.
            default:
                return ((SecurityCodeComplementViewState) value).getSecurityCodeLabel();
        }
    }
}
