/*
 * Resume state for IntentMappingCollector.emit. invokeSuspend saves the result, sets the sign bit
 * of label and calls emit again with a null value and this continuation.
 */
package app.mvi;

import app.complaint.returnreason.IntentMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumption state of a suspended emit call.
public final class ZipEmitContinuation extends ContinuationImpl {
    public final IntentMappingCollector $this_unsafeFlow;
    public int label;
    public Object result;

    public ZipEmitContinuation(IntentMappingCollector intentMappingCollector, Continuation continuation) {
        super(continuation);
        this.$this_unsafeFlow = intentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$this_unsafeFlow.emit(null, this);
    }
}
