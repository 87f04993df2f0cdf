/*
 * Resumes a suspended IntentFlowMapper.emit by storing the result and calling emit again with
 * itself.
 */
package app.catalog.flow;

public final class EmitterBContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentFlowMapper owner;
    public Object result;
    public int label;

    public EmitterBContinuation7(IntentFlowMapper intentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then emit runs with a null value and this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
