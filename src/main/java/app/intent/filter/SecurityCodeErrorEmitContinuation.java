/*
 * Resumable frame for an IntentFilterCollector.emit call: invokeSuspend records the resumed value,
 * sets the top bit of label, and calls emit again with a null value and this frame.
 */
package app.intent.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class SecurityCodeErrorEmitContinuation extends ContinuationImpl {

    public final IntentFilterCollector collector;
    public Object result;

    public int label;

    public SecurityCodeErrorEmitContinuation(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function resumes this frame
        this.label |= IntCompanionObject.MIN_VALUE;
        // Returns whatever emit returns, which is the suspension marker if emit suspends again.
        return this.collector.emit(null, this);
    }
}
