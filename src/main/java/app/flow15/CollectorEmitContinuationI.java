/*
 * Continuation whose invokeSuspend resumes a pending IntentEffectCollector emit by recording the
 * outcome and calling emit again with itself.
 */
package app.flow15;

import account.address.list.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationI extends ContinuationImpl {
    public final IntentEffectCollector collector;
    public Object result;
    public int label;

    public CollectorEmitContinuationI(IntentEffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Recorded first, because the re-entered emit is handed null rather than the outcome.
        this.result = obj;
        // Sign bit marks the call to emit as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
