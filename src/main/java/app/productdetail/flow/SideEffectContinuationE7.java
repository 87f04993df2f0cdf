package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ProductDetailEffectEmitter.emit; stores the emitter it resumes
public final class SideEffectContinuationE7
        extends ContinuationImpl {

    // Note: reference to outer ProductDetailEffectEmitter object
    public final ProductDetailEffectEmitter source;

    // Note: slots for coroutine state
    public Object result;
    /**
     * Read by emit: a set sign bit means resume from the saved state rather than start a new call.
     */
    public int label;

    /**
     * Built by emit when it first suspends; the completion passed to super receives the final
     * result.
     */
    public SideEffectContinuationE7(
            final ProductDetailEffectEmitter source,
            final Continuation continuation) {

        // Note: super(continuation) forwards completion
        super(continuation);
        // Kept so invokeSuspend can call back into this emitter's emit.
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Note: store the resumption value
        this.result = result;

        // Note: set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;

        // Note: re-invoke emitter's emit with (null, this)
        return source.emit(null, this);
    }
}
