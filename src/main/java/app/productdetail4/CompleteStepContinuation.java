package app.productdetail4;

import app.ui.compose5.a_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for checkActive, keeping owner, sender, lock and state across suspension points.
 */
public final class CompleteStepContinuation extends ContinuationImpl {

    public final StateFlags flags;

    public StateFlags owner;

    public Object result;
    public int label;

    public BreadcrumbsAnalyticsSender sender;

    public a_2 lock;

    public int state;

    public CompleteStepContinuation(StateFlags stateFlags, ContinuationImpl continuation) {
        super(continuation);
        this.flags = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells checkActive it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flags.checkActive(null, this);
    }
}
