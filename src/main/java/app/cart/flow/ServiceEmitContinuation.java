package app.cart.flow;

import app.ui.content.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a suspended emit on the emitter; it stores the resume value and re-enters emit.
 */
public final class ServiceEmitContinuation extends ContinuationImpl {
    public Object serviceEmitContinuationData;
    public int label;
    public final FlowEmitter owner;

    public ServiceEmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.serviceEmitContinuationData = obj;
        // The sign bit marks a resume, so emit reuses this frame and its label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
