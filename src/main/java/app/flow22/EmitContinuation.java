/*
 * Keeps the suspended state of an IntentFlowMapper.emit call: on resume, invokeSuspend saves the
 * resumed value, marks label and calls emit again with this frame and a null value.
 */
package app.flow22;

import app.discussion.write.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuation extends ContinuationImpl {

    public final IntentFlowMapper collector;
    public Object result;

    /**
     * Resume point of emit; only the sign bit is OR-ed in, so a label of 1 becomes -2147483647 and
     * the low bits survive.
     */
    public int label;

    public EmitContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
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
