/*
 * Suspension frame for NoticeFlowCollector.emit. Resuming it stores the result and calls emit on
 * the held collector once more, passing this frame.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoticeFlowCollector collector;

    public ThrottleEmitContinuation(NoticeFlowCollector noticeFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = noticeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
