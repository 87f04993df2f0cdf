/*
 * Keeps the suspended state of a DeliveryActionHandler.dispatch call: on resume, invokeSuspend
 * saves the resumed value, marks label and calls dispatch again with this frame as its only
 * argument.
 */
package app.flow22;

import app.delivery.ui.DeliveryActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class MethodContinuation extends ContinuationImpl {

    public final DeliveryActionHandler handler;
    public Object result;

    /**
     * Resume point of dispatch; the OR keeps the low bits, so a label of 2 becomes -2147483646.
     */
    public int label;

    public MethodContinuation(DeliveryActionHandler deliveryActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = deliveryActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function resumes this frame
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.handler.dispatch(this);
    }
}
