/*
 * Resume point for the owner's emit: invokeSuspend stores the resumed value in result, sets
 * Integer.MIN_VALUE in label and calls PersonalDataIntentCollector.emit with a null value and this
 * continuation.
 */
package app.personaldata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PersonalDataIntentCollector owner;

    public SplitResumeContinuation(PersonalDataIntentCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
