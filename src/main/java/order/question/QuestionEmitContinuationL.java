/*
 * Resume frame for an order event flow mapper's suspended emit. On resume it records the result,
 * sets the sign bit of label, and passes a null value and itself back into emit.
 */
package order.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow2.OrderEventFlowMapper;

public final class QuestionEmitContinuationL extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderEventFlowMapper collector;

    public QuestionEmitContinuationL(OrderEventFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
