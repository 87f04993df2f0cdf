/*
 * Suspension record for IntentFlowMapper.emit: it keeps result and label between calls, and
 * invokeSuspend resumes by calling emit again with itself.
 */
package app.chat.detail;

import app.catalog.flow.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStateA extends ContinuationImpl {
    public Object result;
    public final IntentFlowMapper outer;
    public int label;

    public CollectStateA(IntentFlowMapper iterator, Continuation continuation) {
        super(continuation);
        this.outer = iterator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
