/*
 * Saved frame for MappingCollector.emit: invokeSuspend stores the resumed value in L$0, sets the
 * sign bit of label and calls emit again with null and this object.
 */
package app.dynamicform.pickdate;

import app.support.MappingCollector;

import kotlin.coroutines.Continuation;


public final class SuggestEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MappingCollector this$0;

    public SuggestEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Label 1 becomes 0x80000001; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
