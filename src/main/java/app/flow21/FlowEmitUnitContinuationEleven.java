/*
 * Records the resume value and label of a suspended CoroutineStateDispatcher.emit call, so the
 * coroutine can be re-entered with this object as its frame.
 */
package app.flow21;

import account.CoroutineStateDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resume point for a suspended emit on the dispatcher; the emit result is returned.
 */
public final class FlowEmitUnitContinuationEleven extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineStateDispatcher source;

    public FlowEmitUnitContinuationEleven(CoroutineStateDispatcher source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits intact and flags a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
