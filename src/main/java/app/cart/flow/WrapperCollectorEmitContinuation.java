/*
 * Carries the resume result and step label of a suspended IntentKindCollector.emit, with the
 * collector fixed when the continuation is built.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class WrapperCollectorEmitContinuation extends ContinuationImpl {
    public Object wrapperCollectorEmitContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public WrapperCollectorEmitContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapperCollectorEmitContinuationData = obj;
        // OR-ing in the sign bit keeps the step, so label 1 becomes -2147483647 and its low bits
        // still read 1.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
