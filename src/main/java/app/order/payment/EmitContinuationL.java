/*
 * Holds the state of PostOrderEmitter.emit while it is suspended, namely a flow collector, an
 * order detail, payment-failure parameters and four integers; on resumption it re-enters emit with
 * itself.
 */
package app.order.payment;

import cz.pridador.base.api.order.api.model.data.OrderDetail;
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for PostOrderEmitter.emit; the extra fields keep locals alive across suspension points.
 */
public final class EmitContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public OrderDetail orderDetail;
    public PaymentFailedParams params;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    /**
     * The emitter whose emit this frame serves; assigned once in the constructor and used by
     * invokeSuspend to re-enter emit.
     */
    public final PostOrderEmitter flow;

    public EmitContinuationL(PostOrderEmitter paymentFailureFlow, Continuation continuation) {
        super(continuation);
        flow = paymentFailureFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objEmit;
        this.result = obj;
        // Setting the sign bit marks this as a resume, so emit reads collector, orderDetail,
        // params and the ints back from this frame instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        objEmit = flow.emit(null, this);
        return objEmit;
    }
}
