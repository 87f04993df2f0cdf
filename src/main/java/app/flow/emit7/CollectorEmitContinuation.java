/*
 * The suspend-state holder for MappingCollector.emit. When a suspended emit resumes, it stores the
 * resumed value and calls emit again with itself, so the collector continues from the label and
 * result saved here.
 */
package app.flow.emit7;

import app.support.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public CollectorEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
