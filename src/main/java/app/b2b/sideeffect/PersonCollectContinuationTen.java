/*
 * Resume frame for a suspended WebEffectRouter.emit call; invokeSuspend stores the result and
 * re-enters emit with this frame.
 */
package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

public final class PersonCollectContinuationTen extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationTen(WebEffectRouter webEffectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower label bits are left as emit set them.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
