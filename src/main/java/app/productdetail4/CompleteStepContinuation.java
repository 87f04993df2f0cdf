/*
 * Holds the suspended state of StateFlags.checkActive. owner, sender, lock and state are slots
 * that keep values across a suspension point, and invokeSuspend re-enters checkActive with this
 * frame.
 */
package app.productdetail4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompleteStepContinuation extends ContinuationImpl {

    public final StateFlags flags;

    public StateFlags owner;

    public Object result;
    public int label;

    public BreadcrumbsAnalyticsSender sender;

    public Mutex lock;

    public int state;

    public CompleteStepContinuation(StateFlags stateFlags, ContinuationImpl continuation) {
        super(continuation);
        this.flags = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks a resume, so checkActive reuses this frame and its
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.flags.checkActive(null, this);
    }
}
