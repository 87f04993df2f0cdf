/*
 * Suspension frame for DataFlow.collect; on resume it keeps the result, sets label's top bit and
 * re-enters collect with this frame as its only argument.
 */
package app.coroutines4;

import app.dataflow.DataFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final DataFlow flow;
    public Object result;
    public int label;

    public FetchContinuation(DataFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(this);
    }
}
