package app.commodity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for the mapper's emit, holding the resumed result and the state flag.
 */
public final class EmitContinuationS extends ContinuationImpl {
    public final IntentFlowMapper flow;
    public Object result;
    public int state;

    public EmitContinuationS(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // emit cannot resume from this frame (called again it would start over with a null
        // value), so its last step is done here: the downstream emit was its tail call, so emit
        // completes with Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
