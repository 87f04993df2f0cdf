/*
 * Holds the suspended state of StateFlags.isAllSet. lock keeps a Mutex across a suspension, and
 * invokeSuspend resumes by calling isAllSet with this frame.
 */
package app.productdetail4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {

    public final StateFlags flags;

    public Mutex lock;

    public Object result;
    public int label;

    public LoadStepContinuation(StateFlags stateFlags, ContinuationImpl continuation) {
        super(continuation);
        this.flags = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells isAllSet that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flags.isAllSet(this);
    }
}
