package app.productdetail.flow;

// Continuation state for a suspended ProductDetailFlowMapper.emit call.
public final class ProductDetailFlowMapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value delivered when the suspended emit call resumes.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit marks a resumed call.
     */
    public int label;
    public final ProductDetailFlowMapper owner;

    public ProductDetailFlowMapperContinuation(ProductDetailFlowMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Saved before re-entering emit so the resumed step finds it.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // The null argument is unused on resumption; emit reads this object's state.
        return owner.emit(null, this);
    }
}
