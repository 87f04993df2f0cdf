package app.complaint.mapping;

import coroutines.CoroutineContinuation;

import suspend.ContinuationBase;

public final class EmitContinuationA extends ContinuationBase {

    public int label;
    public Object result;
    public final IntentEffectCollector flow;

    public EmitContinuationA(IntentEffectCollector intentEffectCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = intentEffectCollector;
    }

    /**
     * This resumes a suspended emit on the effect collector by re-entering emit with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
