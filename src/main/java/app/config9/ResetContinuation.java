/*
 * Resume record for ConfigRepository.reset that holds the result and state.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public int state;

    public ResetContinuation(ConfigRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, then calls reset with null and this
        // object.
        this.state |= 0x80000000;
        return this.owner.reset(null, this);
    }
}
