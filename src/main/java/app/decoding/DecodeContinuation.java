/*
 * Saves the state of a suspended PipelineStage emit: the result passed back, the label marking
 * where it stopped, the collector and int pass kept across the suspension, and the stage to
 * re-enter.
 */
package app.decoding;

import app.cache.PipelineStage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public int pass;
    public final PipelineStage transform;

    public DecodeContinuation(PipelineStage pipelineStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.transform = pipelineStage;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
