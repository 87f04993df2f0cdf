/*
 * Continuation wrapping a FlowCollector and the delegate it resumes into. invokeSuspend saves the
 * value, sets label's high bit with the rest kept, and returns emit called with null and itself.
 */
package app.account.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public ValueEmitContinuation(FlowCollector collector, Continuation delegate) {
        super(delegate);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
