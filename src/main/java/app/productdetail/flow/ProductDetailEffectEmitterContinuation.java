package app.productdetail.flow;

// Continuation state for a suspended ProductDetailEffectEmitter.emit call.
public final class ProductDetailEffectEmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value delivered on resumption, read back by emit once the label shows a resumed call.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit is added on every resumption.
     */
    public int label;
    public final ProductDetailEffectEmitter owner;

    public ProductDetailEffectEmitterContinuation(ProductDetailEffectEmitter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entering emit so the resumed step can pick it up.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // Re-enters emit with a null value; the state to continue from lives in this object.
        return owner.emit(null, this);
    }
}
