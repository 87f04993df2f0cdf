/*
 * Holds a suspended AddressListEffectMapper.emit call's result and label, then calls emit again
 * with this object when the coroutine resumes.
 */
package account.address.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended emit() call.
public final class EmitterContinuationB extends ContinuationImpl {

    public Object result;
    public int label;
    public final AddressListEffectMapper emitter;

    public EmitterContinuationB(AddressListEffectMapper emitter, Continuation<Object> completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit flags the resume without changing the other bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
