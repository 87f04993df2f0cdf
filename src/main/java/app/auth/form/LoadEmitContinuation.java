/*
 * Continuation for a suspended MappingCollector.emit call. invokeSuspend stores the resumed value,
 * marks label and re-enters emit with a null item and this object.
 */
package app.auth.form;

import app.support.MappingCollector;

public final class LoadEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector collector;

    /**
     * Resume position of the emit call; its sign bit is set on each resumption.
     */
    public int label;

    public Object result;

    public LoadEmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
