package app.complaint.mapping;

import coroutines.CoroutineContinuation;

import suspend.ContinuationBase;

public final class EmitContinuationY extends ContinuationBase {

    public int label;
    public Object result;
    public final IntentEffectCollector flow;

    public EmitContinuationY(IntentEffectCollector intentEffectCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = intentEffectCollector;
    }

    /**
     * This resumes the effect collector's emit after a suspension.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
