/*
 * Implements the delivery-payment router by wrapping the given flag in a new
 * `DeliveryPaymentCommand` on each call, keeping no state.
 */
package app.payment;

import cz.pridador.base.lib.deliverypayment.navigation.command.DeliveryPaymentCommand;

import navigation.DeliveryPaymentNavigationRouter;

public final class DeliveryPaymentCommandFactory implements DeliveryPaymentNavigationRouter {
    public final DeliveryPaymentCommand createCommand(boolean displaySavedAddresses) {
        return new DeliveryPaymentCommand(displaySavedAddresses);
    }
}
