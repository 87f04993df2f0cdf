/*
 * Saves the state between suspensions of IntentRouteCollector.emit: invokeSuspend records the
 * outcome, flags the label and calls emit again.
 */
package app.discussion.postlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.intent.route.IntentRouteCollector;

public final class ValueEmitContinuationSeven extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentRouteCollector collector;

    public ValueEmitContinuationSeven(IntentRouteCollector intentRouteCollector, Continuation continuation) {
        // super(continuation) makes the caller the completion, so emit's final value goes back to
        // it.
        super(continuation);
        this.collector = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
