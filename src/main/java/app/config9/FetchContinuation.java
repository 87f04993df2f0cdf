/*
 * Saves the section and flag of a suspended ConfigRepository.fetch and calls fetch again when
 * resumed.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public ConfigSection section;
    public Object result;
    public boolean flag;
    public int state;

    public FetchContinuation(ConfigRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, then calls fetch with false and this
        // object.
        this.state |= 0x80000000;
        return this.owner.fetch(false, this);
    }
}
