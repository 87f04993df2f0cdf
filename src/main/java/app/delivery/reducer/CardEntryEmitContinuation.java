/*
 * Resumption frame for MultiCaseFlowCollector.emit. invokeSuspend saves the incoming result, ORs
 * Integer.MIN_VALUE into label so its sign bit is set, and re-enters emit with a null value and
 * itself as the continuation.
 */
package app.delivery.reducer;

import app.ui.content.MultiCaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardEntryEmitContinuation
extends ContinuationImpl {
    public final MultiCaseFlowCollector collector;
    public Object result;
    public int label;

    public CardEntryEmitContinuation(MultiCaseFlowCollector multiCaseFlowCollector, Continuation continuation) {
        this.collector = multiCaseFlowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
