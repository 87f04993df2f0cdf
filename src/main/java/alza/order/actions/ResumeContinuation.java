/*
 * Saves where ActionHandler.execute paused; on resume it calls execute again with this object and
 * a null argument, so the saved label picks the step.
 */
package alza.order.actions;

import actions.ActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ActionHandler handler;
    public int label;
    /**
     * Outcome of the finished suspension, stored before execute re-enters.
     */
    public Object result;

    public ResumeContinuation(ActionHandler actionHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells execute to reuse this continuation on resume
        this.label |= Integer.MIN_VALUE;
        return this.handler.execute(null, this);
    }
}
