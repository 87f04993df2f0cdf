/*
 * Keeps state for a paused IntentFilterCollector.emit. When invoked, it stores the resumed value,
 * turns on label's top bit without clearing the others, and re-calls emit with null and itself,
 * returning emit's value as is.
 */
package app.account.avatar;

import app.intent.emit.IntentFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuationJ extends ContinuationImpl {
    public final IntentFilterCollector collector;
    public Object result;
    public int label;

    public MappedEmitContinuationJ(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
