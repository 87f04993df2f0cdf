/*
 * Keeps the paused state of the payment result handler's buildPaymentCommand call, including an
 * order detail command. On resumption it stores the result, marks label and calls that method
 * again.
 */
package app.navigation20;

import cz.pridador.base.lib.order.navigation.command.OrderDetailCommand;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderDetailCommandContinuation extends ContinuationImpl {
    public OrderDetailCommand command;
    public Object result;
    public int label;
    public final PaymentResultHandler owner;

    public OrderDetailCommandContinuation(PaymentResultHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are passed as null; only the continuation carries state into the
        // re-entered call.
        return owner.buildPaymentCommand(null, null, this);
    }
}
