/*
 * Stateless Request singleton: the private constructor leaves INSTANCE as its only object, so
 * comparing by identity is enough.
 */
package cz.pridador.base.lib.payment.viewmodel.confirmation;

import app.mvi.Request;

public final class OrderConfirmationIntent$OnViewInitialized implements Request {
    public static final OrderConfirmationIntent$OnViewInitialized INSTANCE = new OrderConfirmationIntent$OnViewInitialized();

    private OrderConfirmationIntent$OnViewInitialized() {
    }
}
