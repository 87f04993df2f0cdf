/*
 * Resumption frame for IntentFilterCollector.emit; when resumed it saves the incoming value and
 * calls emit on its owner again, passing null and itself.
 */
package app.garmelor.state;

import app.intent.emit.IntentFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationL extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final IntentFilterCollector owner;

    public EmitContinuationL(IntentFilterCollector intentFilterCollector, Continuation completion) {
        super(completion);
        this.owner = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit: stateBits 1 becomes -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
