/*
 * Resumable frame for an IntentFlowMapper.emit call: invokeSuspend records the resumed value, sets
 * the top bit of label, and calls emit again with a null value and this frame.
 */
package app.intent.filter;

import app.discussion.write.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class SecurityCodeEmitContinuation extends ContinuationImpl {

    public final IntentFlowMapper collector;
    public Object result;

    /**
     * Resume point of emit; a label of 0 becomes exactly MIN_VALUE, -2147483648, after the OR in
     * invokeSuspend.
     */
    public int label;

    public SecurityCodeEmitContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function resumes this frame
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
