/*
 * Continuation for e0_2.a: invokeSuspend keeps the resumed value in result and calls a on the
 * owner again with this object.
 */
package pager;

import pager.e0_2;

public final class ScrollStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final e0_2 owner;

    public ScrollStateContinuation(e0_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0.0f, this);
    }
}
