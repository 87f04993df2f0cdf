/*
 * Holds the suspended state of ChatFlowCollector.emit. invokeSuspend stores the value it was
 * resumed with, then calls emit again, handing over itself.
 */
package flow.emit;

import app.chat.flow.ChatFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStepFour extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatFlowCollector collector;

    public EmitStepFour(ChatFlowCollector chatFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resume, and the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
