/*
 * Resumption frame for IntentEffectCollector.emit. invokeSuspend saves the incoming result, sets
 * bit 31 of resumeLabel, keeps the other label bits, and re-enters emit with a null value, passing
 * itself as the continuation.
 */
package app.catalog.ui;

import app.flow18.IntentEffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ToolbarEmitContinuationB extends ContinuationImpl {
    public final IntentEffectCollector flow;
    public Object result;
    public int resumeLabel;

    public ToolbarEmitContinuationB(IntentEffectCollector flow, Continuation cont) {
        super(cont);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.result = input;
        int mask = this.resumeLabel;
        this.resumeLabel = mask | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
