package app.checkout.intent;

import app.coroutine2.ContinuationDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspended state of ContinuationDispatcher.emit, whose result is discarded on resume unless it is
 * a suspend marker.
 */
public final class EmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher collector;

    public EmitContinuationH(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit tells emit() that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The result of emit is dropped unless it is a suspend marker.
        Object outcome = this.collector.emit(null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        // Otherwise reports completion with Unit to the caller.
        return Unit.INSTANCE;
    }
}
