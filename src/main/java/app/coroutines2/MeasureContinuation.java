/*
 * Continuation for AskActionEmitCont.measure. When resumed, it records the result, flags label as
 * resumed and calls measure again with itself.
 */
package app.coroutines2;

public final class MeasureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AskActionEmitCont owner;
    public int label;
    public Object result;

    public MeasureContinuation(AskActionEmitCont owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, measure treats this continuation as its own saved state.
        this.label |= Integer.MIN_VALUE;
        return AskActionEmitCont.measure(owner, this);
    }
}
