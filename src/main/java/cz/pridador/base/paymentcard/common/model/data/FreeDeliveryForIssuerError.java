/*
 * Immutable value holder pairing an AppAction with a message string; both are set once in the
 * constructor and read back through getters.
 */
package cz.pridador.base.paymentcard.common.model.data;

import cz.pridador.base.utils.action.model.data.AppAction;

public final class FreeDeliveryForIssuerError {

    private final AppAction changePaymentAction;

    private final String wrongIssuerMessage;

    /**
     * Neither argument is checked, so a null is stored and returned as given.
     */
    public FreeDeliveryForIssuerError(AppAction changePaymentAction, String wrongIssuerMessage) {
        this.changePaymentAction = changePaymentAction;
        this.wrongIssuerMessage = wrongIssuerMessage;
    }

    public final AppAction getChangePaymentAction() {
        return this.changePaymentAction;
    }

    public final String getWrongIssuerMessage() {
        return this.wrongIssuerMessage;
    }
}
