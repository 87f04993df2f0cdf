/*
 * Resumable frame for an IntentFlowMapper.emit call: on resume it keeps the value in result, marks
 * label, and calls emit once more with null and itself.
 */
package app.intent.filter;

import app.discussion.write.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class SecurityCodeRetryEmitContinuation extends ContinuationImpl {

    public final IntentFlowMapper collector;
    public Object result;

    public int label;

    public SecurityCodeRetryEmitContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is saved first because emit receives only null and this frame, not the
        // value itself.
        this.result = obj;
        // flag the label so the suspend function resumes this frame
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
