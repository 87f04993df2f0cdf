/*
 * Resume frame for WebEffectRouter.emit; invokeSuspend saves the value it is resumed with and
 * hands this frame back into emit as its continuation.
 */
package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

public final class PersonCollectContinuationTwelve extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationTwelve(WebEffectRouter webEffectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the frame as resumed while keeping the low label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
