/*
 * Holds the result and label of a suspended EffectDispatcher emit, and on resumption flags label
 * and calls flow.emit(null, this) to continue.
 */
package app.flow23;

import app.emit3.EffectDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConflateEmitState extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectDispatcher flow;

    public ConflateEmitState(EffectDispatcher flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits, e.g. 3 becomes 0x80000003.
        this.label |= 0x80000000; // Integer.MIN_VALUE
        return flow.emit(null, this);
    }
}
