/*
 * Resume record for ConfigRepository.load that stores the result and state and calls load again.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public int state;

    public LoadContinuation(ConfigRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, then calls load with null and this
        // object.
        this.state |= 0x80000000;
        return this.owner.load(null, this);
    }
}
