/*
 * Continuation for AskActionEmitCont.settle. Resuming stores the result, flags label and calls
 * settle again with a null argument; toolbarArrow is a slot kept across suspension.
 */
package app.coroutines2;

public final class ScrollSettleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AskActionEmitCont owner;
    public int label;
    public Object result;
    public ToolbarArrowEmitCont toolbarArrow;

    public ScrollSettleContinuation(AskActionEmitCont owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This bit tells settle to reuse this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return AskActionEmitCont.settle(owner, null, this);
    }
}
