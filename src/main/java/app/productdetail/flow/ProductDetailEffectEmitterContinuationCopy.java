package app.productdetail.flow;

// Continuation state for a suspended ProductDetailEffectEmitter.emit call.
public final class ProductDetailEffectEmitterContinuationCopy extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value delivered on resumption, for emit to read back.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit is set each time this is resumed.
     */
    public int label;
    public final ProductDetailEffectEmitter owner;

    public ProductDetailEffectEmitterContinuationCopy(ProductDetailEffectEmitter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Saved before re-entering emit so the resumed branch can read it.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // Re-enters emit with null; the saved label and result decide where it continues.
        return owner.emit(null, this);
    }
}
