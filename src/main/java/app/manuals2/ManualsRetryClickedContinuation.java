/*
 * Continuation for IntentEffectCollector.emit: invokeSuspend saves the incoming value in result,
 * sets the sign bit of label to mark a resumption, and calls emit on the held collector with
 * itself.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualsRetryClickedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualsRetryClickedContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
