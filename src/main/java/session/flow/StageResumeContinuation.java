/*
 * Holds the suspended state of StageFlow.runStage. invokeSuspend records the value it was resumed
 * with, then calls runStage again with this object so the stage carries on from its step.
 */
package session.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageResumeContinuation extends ContinuationImpl {
    public int label;
    public final StageFlow flow;
    public StageFlow stage;
    public Object result;

    public StageResumeContinuation(StageFlow stageFlow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = stageFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume without disturbing the step number.
        this.label |= Integer.MIN_VALUE;
        return this.flow.runStage(this);
    }
}
