/*
 * Holds the suspended state of a ChatFlowCollector.emit call. invokeSuspend stores the value it
 * was resumed with, then calls emit again with itself so emit can carry on from its recorded step.
 */
package app.discussion.state;

import app.chat.flow.ChatFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatFlowCollector collector;

    public CollectResumeContinuation(ChatFlowCollector chatFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, and the low bits still hold the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
