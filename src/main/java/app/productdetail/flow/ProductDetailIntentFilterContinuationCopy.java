package app.productdetail.flow;

// Continuation state for a suspended ProductDetailIntentFilter.emit call.
public final class ProductDetailIntentFilterContinuationCopy extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value the suspended emit call resumes with, read back by emit.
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
        // Stored before the label update so emit sees it on re-entry.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // Re-enters emit with null; where it continues comes from this continuation's label.
        return owner.emit(null, this);
    }
}
