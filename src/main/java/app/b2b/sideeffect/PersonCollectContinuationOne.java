/*
 * Continuation for a suspended WebEffectRouter.emit call; invokeSuspend saves the resumed value
 * and re-enters emit with this frame.
 */
package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

public final class PersonCollectContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationOne(WebEffectRouter webEffectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks a resumption without clearing the recorded suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
