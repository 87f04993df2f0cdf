/*
 * Payment effect that wraps one AfterOrderCommand; equality and hashing depend only on that
 * command, so two effects holding equal commands compare equal and hash alike.
 */
package app.order.payment;

import cz.pridador.base.android.payment.ui.navigation.command.AfterOrderCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class FailedPaymentEffect implements PaymentEffect {
    public final AfterOrderCommand sideEffect;

    static {
        // Reading SideEffect.Companion makes the SideEffect class initialise whenever this class
        // does.
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public FailedPaymentEffect(AfterOrderCommand afterOrderCommand) {
        this.sideEffect = afterOrderCommand;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another FailedPaymentEffect with an equal
        // command matches, and a null sideEffect would throw here and in hashCode.
        if (this != other) {
            if ((other instanceof FailedPaymentEffect)
                    && this.sideEffect.equals(((FailedPaymentEffect) other).sideEffect)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sideEffect.hashCode();
    }

    @Override
    public final String toString() {
        return "FailedPayment(sideEffect=" + this.sideEffect + ")";
    }
}
