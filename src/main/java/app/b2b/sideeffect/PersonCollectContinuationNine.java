package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

/**
 * Resume frame for a suspended router emit.
 */
public final class PersonCollectContinuationNine extends be1.c_2 {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationNine(WebEffectRouter webEffectRouter, zd1.c_2 continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
