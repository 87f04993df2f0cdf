package app.decoding;

import app.cache.PipelineStage;
import app.coroutines.Continuation;
import app.flow3.FlowCollector;

/**
 * Resume frame for PipelineStage.emit, holding the collector and pass count across a suspension.
 */
public final class DecodeContinuation extends Continuation {
    public Object result;
    public int label;
    public FlowCollector collector;
    public int pass;
    public final PipelineStage transform;

    public DecodeContinuation(PipelineStage pipelineStage, app.suspend.Continuation continuation) {
        super(continuation);
        this.transform = pipelineStage;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed rather than called fresh, so it
        // reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
