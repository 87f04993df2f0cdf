/*
 * Holds resume state for a suspending call on a DefaultFactory, re-entering
 * ProviderUtils.awaitCreated with itself when resumed.
 */
package model.serial;

import app.context.DefaultFactory;

import app.coroutines2.ProviderUtils;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DefaultFactory owner;

    public LoadContinuation(DefaultFactory saFactory, Continuation completion) {
        super(completion);
        this.owner = saFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ProviderUtils.awaitCreated(this.owner, null, this);
    }
}
