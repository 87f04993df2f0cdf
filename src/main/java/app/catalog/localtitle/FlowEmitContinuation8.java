/*
 * Holds the state of a suspended IntentFlowCollector.emit call; invokeSuspend stores the value it
 * is resumed with, then re-enters target.emit with a null value and this object.
 */
package app.catalog.localtitle;

import app.chat.detail.IntentFlowCollector;

public final class FlowEmitContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector target;

    public FlowEmitContinuation8(IntentFlowCollector intentFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits, so label 2 turns into -2147483646, and a second OR changes
        // nothing.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
