/*
 * Keeps the suspended state of the collector's emit call: when resumed it stores the incoming
 * result, sets the sign bit of label and calls emit again with a null value and itself, so emit
 * continues from here.
 */
package app.courier.location;

import kotlin.coroutines.Continuation;

import app.intent.mapper.IntentMapper;

public final class FormEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntentMapper collector;
    public Object result;

    public FormEmitContinuation(IntentMapper intentMapper, kotlin.coroutines.Continuation continuation) {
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
