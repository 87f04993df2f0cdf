/*
 * Keeps the suspended state of the collector's emit: on resume it records the result, sets the top
 * bit of label and re-enters emit with null and itself, so emit goes on from the saved point.
 */
package app.flow16;

import kotlin.coroutines.Continuation;

import app.intent.mapper.IntentMapper;

public final class OnEachCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentMapper collector;
    public Object result;
    public int label;

    public OnEachCollectContinuation(IntentMapper intentMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
