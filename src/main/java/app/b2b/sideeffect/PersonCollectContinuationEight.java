/*
 * Resume frame for a suspended WebEffectRouter.emit call; invokeSuspend stores the value it is
 * resumed with and re-enters emit, passing this frame as the continuation.
 */
package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

public final class PersonCollectContinuationEight extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationEight(WebEffectRouter webEffectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the frame as resumed, and OR keeps the low bits that record the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
