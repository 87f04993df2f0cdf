/*
 * Resume state for a suspended emit on the stored collector: result receives the resume value, and
 * label carries a flag bit.
 */
package app.buyback.list;

public final class DelegateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector viewModel;

    public DelegateEmitContinuation(kotlinx.coroutines.flow.FlowCollector chatDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = chatDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, then re-enters emit with null and this object,
        // returning emit's result unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emit(null, this);
    }
}
