/*
 * Keeps the suspended state of one StateMappingCollector.emit call. When that call resumes, result
 * holds the value it resumes with and label tracks how far emit got.
 */
package app.flow.emit2;

import app.checkout.state.StateMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector collector;

    public CombineEmitContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention for marking a call as
        // resumed rather than newly started.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
