/*
 * Holds the suspended state of StateFlags.checkValid. owner, sender, lock and state are slots that
 * keep values across a suspension, and invokeSuspend calls checkValid again with this frame to
 * continue.
 */
package app.productdetail4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryStepContinuation extends ContinuationImpl {

    public final StateFlags flags;

    public StateFlags owner;

    public Object result;
    public int label;

    public InstallAppliancePromoAnalyticsSender sender;

    public Mutex lock;

    public int state;

    public DeliveryStepContinuation(StateFlags stateFlags, ContinuationImpl continuation) {
        super(continuation);
        this.flags = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells checkValid that this is a resume of an existing frame, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flags.checkValid(null, this);
    }
}
