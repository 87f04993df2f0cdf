/*
 * Saves the iterator and index of a suspended ConfigRepository.parse so that iteration can
 * continue after resuming.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class ParseContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public Iterator iterator;
    public Object result;
    public int index;
    public int state;

    public ParseContinuation(ConfigRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        // Sets the top bit of state, then calls the static parse again with the owner, null bytes
        // and this object.
        return ConfigRepository.parse(this.owner, null, this);
    }
}
