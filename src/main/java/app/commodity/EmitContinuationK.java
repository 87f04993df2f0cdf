package app.commodity;

import continuations.Resumable;
import coroutines.SuspendFrame;

/**
 * Resumption frame for the mapper's emit, holding the resumed result and the state flag.
 */
public final class EmitContinuationK extends SuspendFrame {
    public final IntentFlowMapper flow;
    public Object result;
    public int state;

    public EmitContinuationK(IntentFlowMapper intentFlowMapper, Resumable continuation) {
        super(continuation);
        this.flow = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // The value argument is null because emit takes its input from this frame.
        return this.flow.emit(null, this);
    }
}
