/*
 * Saves result and label for WebEffectRouter.emit between suspensions. invokeSuspend passes this
 * object back into emit to continue it.
 */
package app.flow12;

import kotlin.coroutines.Continuation;

// Suspension state of WebEffectRouter.emit.
public final class CollectStepL1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final WebEffectRouter owner;

    public CollectStepL1(final WebEffectRouter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the resume point held in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
