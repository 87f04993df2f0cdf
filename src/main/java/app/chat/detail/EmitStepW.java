/*
 * Resumes IntentFlowCollector.emit through ContinuationImpl. invokeSuspend saves the resumed
 * value, sets the sign bit of label so any prior value reads negative, and calls owner.emit with
 * null and this.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepW extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowCollector owner;

    public EmitStepW(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
