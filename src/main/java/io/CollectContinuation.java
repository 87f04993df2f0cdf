/*
 * Continuation for a suspending emit call on the held receiver. It records the value it is resumed
 * with and re-enters emit, passing itself.
 */
package io;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final f31.e_2 this$0;

    public CollectContinuation(f31.e_2 $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // On re-entry the value argument is null; the resumed call's data travels in result and
        // label instead.
        return this.this$0.emit(null, this);
    }
}
