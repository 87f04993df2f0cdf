package app.checkout.intent;

import app.coroutine2.ContinuationDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspended state of ContinuationDispatcher.emit, whose result is discarded on resume.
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
        // Unlike the sibling continuations, the result of emit is dropped, even a suspend marker.
        this.collector.emit(null, this);
        // Always reports completion with Unit to the caller.
        return Unit.INSTANCE;
    }
}
