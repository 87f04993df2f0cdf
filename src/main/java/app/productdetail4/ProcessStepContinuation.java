/*
 * Holds the suspended state of StateFlags.checkReady. owner, sender, lock and state are slots that
 * keep values across a suspension, and invokeSuspend re-enters checkReady with this frame.
 */
package app.productdetail4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStepContinuation extends ContinuationImpl {

    public final StateFlags flags;

    public StateFlags owner;

    public Object result;
    public int label;

    public ShareAnalyticsCollector sender;

    public Mutex lock;

    public int state;

    public ProcessStepContinuation(StateFlags stateFlags, ContinuationImpl continuation) {
        super(continuation);
        this.flags = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks the frame as resumed, so checkReady reuses its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.flags.checkReady(null, this);
    }
}
