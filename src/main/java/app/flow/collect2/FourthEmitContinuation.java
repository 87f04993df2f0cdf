/*
 * Stores the result handed to invokeSuspend, marks label with its top bit, and calls
 * IntentRouteCollector.emit again with null and this object, returning whatever emit returns.
 */
package app.flow.collect2;

import app.complaint.changedescription.IntentRouteCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FourthEmitContinuation extends ContinuationImpl {
    public final IntentRouteCollector collector;
    public int label;
    public Object result;

    public FourthEmitContinuation(IntentRouteCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Only the sign bit changes here; e.g. a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
