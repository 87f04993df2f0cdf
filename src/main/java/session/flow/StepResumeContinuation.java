/*
 * Holds the suspended state of SessionFlow.runStep. invokeSuspend stores the incoming value in
 * result, then calls runStep again with itself so the step continues where it paused.
 */
package session.flow;

import api.ActionPromptVerification;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepResumeContinuation extends ContinuationImpl {
    public int label;
    public final SessionFlow flow;
    public ActionPromptVerification verification;
    public Object result;
    public Object saved;

    public StepResumeContinuation(SessionFlow sessionFlow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = sessionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags the call as a resume, and the lower bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.flow.runStep(this);
    }
}
