package app.quickorder.flow;

/**
 * Continuation wrapper storing suspend-state (Object result + int label).
 */
public final class PageEmitContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final QuickOrderIntentCollector owner;
    public Object result;
    public int label;

    /**
     * @param owner owning instance for delegated suspendable call.
     * @param completion continuation completion.
     */
    public PageEmitContinuationF(final QuickOrderIntentCollector owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering emit with this same object, and the
        // element argument is null, so emit must read its values from this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
