package app.productdetail.flow;

// Continuation state for a suspended ProductDetailIntentMapper.emit call.
public final class ProductDetailIntentMapperContinuationCopy extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value the suspended emit call resumes with, for emit to read back.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit marks this state as resumed.
     */
    public int label;
    public final ProductDetailIntentMapper owner;

    public ProductDetailIntentMapperContinuationCopy(ProductDetailIntentMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entry so the resumed step can read it.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // Re-enters emit with null; it continues from this object's label and result.
        return owner.emit(null, this);
    }
}
