/*
 * Keeps the state of a suspended IntentFilterCollector.emit call, so that emit can continue from
 * the label and result stored here.
 */
package app.emit3;

import app.intent.filter.IntentFilterCollector;

public final class TouchEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntentFilterCollector owner;
    public Object result;

    public TouchEmitContinuation(IntentFilterCollector intentFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emit gets null as its value and this object as its continuation; for example, label 2
        // arrives as 0x80000002.
        return this.owner.emit(null, this);
    }
}
