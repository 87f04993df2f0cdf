package flow2;

import app.flow3.FlowStateMapper;

public final class MapLatestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStateMapper flow;
    public int label;
    public Object result;

    public MapLatestContinuation(FlowStateMapper flowStateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resumption, so it reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
