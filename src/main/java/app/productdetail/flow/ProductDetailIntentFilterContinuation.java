package app.productdetail.flow;

// Continuation state for a suspended ProductDetailIntentFilter.emit call.
public final class ProductDetailIntentFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value the suspended emit call resumed with, kept here for emit to read back.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit is set once this continuation has been resumed.
     */
    public int label;
    public final ProductDetailIntentFilter owner;

    public ProductDetailIntentFilterContinuation(ProductDetailIntentFilter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Saved before re-entry so the resumed step can use the delivered value.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // The null argument is not the emitted value here; emit resumes from this object's state.
        return owner.emit(null, this);
    }
}
