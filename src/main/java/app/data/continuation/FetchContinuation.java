/*
 * Resumption record for AddressPair.fetch that also keeps a parent AddressPair and an int across
 * suspension.
 */
package app.data.continuation;

import app.messaging.internal.AddressPair;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AddressPair self;
    public AddressPair parent;
    public int savedValue;
    public Object result;
    public int state;

    public FetchContinuation(AddressPair self, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetch with this object, so the parent, savedValue and result stored here
        // travel back into fetch.
        return self.fetch(this);
    }
}
