package cz.pridador.base.lib.payment.model.general;

import cz.pridador.base.utils.action.model.data.AppAction;

/**
 * Outcome data of a completed payment.
 */
public interface PaymentResult {
    AppAction getNextAction();

    String getOrderNumber();

    float getPriceIncludingDelivery();

    String getUrlNext();
}
