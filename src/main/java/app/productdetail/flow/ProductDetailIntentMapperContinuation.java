package app.productdetail.flow;

// Continuation state for a suspended ProductDetailIntentMapper.emit call.
public final class ProductDetailIntentMapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the value the suspended emit call resumed with, so emit can read it after the label
     * shows a resumption.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit is set on resumption and the remaining bits select
     * the step.
     */
    public int label;
    public final ProductDetailIntentMapper owner;

    public ProductDetailIntentMapperContinuation(ProductDetailIntentMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before the label update so emit sees the resumed value when it reads this state.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // The null argument is never read on this path; emit takes its progress from this
        // continuation's label and result.
        return owner.emit(null, this);
    }
}
