/*
 * Keeps the state of a paused emit call on a SideEffectCollector, so that the collector can pick
 * up where it stopped.
 */
package app.flow.collect5;

import app.identity.ui.SideEffectCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationTwo extends ContinuationImpl {
    public int label;
    public Object result;
    public final SideEffectCollector sink;

    public CollectContinuationTwo(SideEffectCollector productImageViewerSideEffectCollector, Continuation continuation) {
        super(continuation);
        this.sink = productImageViewerSideEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering emit with this frame, which marks the call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
