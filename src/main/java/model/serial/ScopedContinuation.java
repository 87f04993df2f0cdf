/*
 * Carries a suspended loadAll call's state. invokeSuspend records the resume value, flags the
 * label as resuming and calls loadAll again with this object.
 */
package model.serial;

import app.sync2.ActionListLoader;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;

/**
 * Resume state for ActionListLoader.loadAll, also keeping the held mutex across suspensions.
 */
public final class ScopedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ActionListLoader owner;
    public Mutex scope;

    public ScopedContinuation(ActionListLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadAll tell a resumption from a fresh call and reuse this
        // instance.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAll(this);
    }
}
