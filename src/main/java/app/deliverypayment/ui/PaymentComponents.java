/*
 * Holds a DeliveryVariantsStep together with an OrderUiLambda destination; both final fields are
 * set once by the constructor and no other code runs.
 */
package app.deliverypayment.ui;

import cz.pridador.base.android.order.ui.destination.OrderUiLambda;

public final class PaymentComponents {
    public final OrderUiLambda destination;
    public final DeliveryVariantsStep model;

    public PaymentComponents(DeliveryVariantsStep model, OrderUiLambda destination) {
        this.model = model;
        this.destination = destination;
    }
}
