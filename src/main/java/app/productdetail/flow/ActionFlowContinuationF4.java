package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ProductDetailIntentMapper2.emit; stores the mapper it resumes
public final class ActionFlowContinuationF4
        extends ContinuationImpl {

    // Note: reference to source mapper object
    public final ProductDetailIntentMapper2 source;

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
    public ActionFlowContinuationF4(
            final ProductDetailIntentMapper2 source,
            final Continuation continuation) {

        // Note: super(continuation) forwards completion
        super(continuation);
        // Kept so invokeSuspend can call back into this mapper's emit.
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Note: store the resumption value
        this.result = result;

        // Note: set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;

        // Note: re-enter the mapper's emit with this continuation
        return source.emit(null, this);
    }
}
