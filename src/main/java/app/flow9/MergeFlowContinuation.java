package app.flow9;

import app.coroutines.context.SuspendContinuation;
import app.coroutines.core.Completion;

/**
 * Resume state for SwitchingFlowCollector.emit. result carries the resume value, and re-entry
 * passes null as the value.
 */
public final class MergeFlowContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public MergeFlowContinuation(SwitchingFlowCollector switchingFlowCollector, Completion continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
