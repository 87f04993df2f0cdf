/*
 * Saves the key, section map and index of a suspended ConfigRepository.lookup and calls lookup
 * again when resumed.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class LookupContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public String key;
    public Map section;
    public int index;
    public int state;

    public LookupContinuation(ConfigRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, then passes null, null and 0 to lookup along with this
        // object.
        this.state |= 0x80000000;
        return this.owner.lookup(null, null, 0, this);
    }
}
