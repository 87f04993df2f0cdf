package app.productdetail.flow;

// Continuation state for a suspended ProductDetailIntentFilter.emit call.
public final class ProductDetailIntentFilterContinuationCopy extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value the suspended emit call resumes with.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit is added on each resumption.
     */
    public int label;
    public final ProductDetailIntentFilter owner;

    public ProductDetailIntentFilterContinuationCopy(ProductDetailIntentFilter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // emit cannot resume from this frame (called again it would start over with a null
        // value), so its last step is done here: the resumed emit on apply was its tail call,
        // so emit completes with Unit.
        kotlin.ResultKt.throwOnFailure($result);
        return kotlin.Unit.INSTANCE;
    }
}
