/*
 * Continuation for a suspended WebEffectRouter.emit call that stores the resume result and
 * re-enters emit with itself.
 */
package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

public final class PersonCollectContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationTwo(WebEffectRouter webEffectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; the suspension point in the lower bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
