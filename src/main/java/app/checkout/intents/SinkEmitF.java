/*
 * Continuation object for a suspending DeliveryPaymentEventHandler.emit call; on resumption it
 * saves the value and re-enters emit with itself.
 */
package app.checkout.intents;

public final class SinkEmitF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeliveryPaymentEventHandler owner;
    public Object result;
    public int label;

    public SinkEmitF(DeliveryPaymentEventHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is resuming this continuation
        this.label |= 1 << 31;
        // The emitted-value argument is null here; the resumed value is carried to emit only in
        // result.
        return this.owner.emit(null, this);
    }
}
