package app.b2b.sideeffect;

import app.flow12.WebEffectRouter;

/**
 * Resumption frame for a suspended emit on the router; it re-enters emit with itself so emit can
 * continue from its saved state.
 */
public final class PersonCollectContinuationOne extends be1.c_2 {
    public final WebEffectRouter collector;
    public int label;
    public Object result;

    public PersonCollectContinuationOne(WebEffectRouter webEffectRouter, zd1.c_2 continuation) {
        super(continuation);
        this.collector = webEffectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, telling emit to reuse this frame rather
        // than make a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
