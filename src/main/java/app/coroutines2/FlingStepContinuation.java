/*
 * Continuation for AskActionEmitCont.flingStep. Resuming stores the result, marks label and calls
 * flingStep again with a null argument. flingSource and timestamp keep values across suspension
 * points.
 */
package app.coroutines2;

public final class FlingStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public p1.b_2 flingSource;
    public final AskActionEmitCont owner;
    public int label;
    public Object result;
    public TimestampContinuation timestamp;

    public FlingStepContinuation(AskActionEmitCont owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of label tells flingStep to reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return AskActionEmitCont.flingStep(owner, null, this);
    }
}
