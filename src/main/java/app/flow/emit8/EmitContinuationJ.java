/*
 * Saves progress of an IntentFlowMapper.emit suspension; on resume, invokeSuspend puts the value
 * in result, marks label with its sign bit, and hands itself back to emit with a null value.
 */
package app.flow.emit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.discussion.write.IntentFlowMapper;

public final class EmitContinuationJ extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentFlowMapper collector;

    public EmitContinuationJ(IntentFlowMapper intentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
