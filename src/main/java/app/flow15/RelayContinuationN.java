/*
 * Continuation that resumes a suspended emit on the held IntentEffectCollector, storing the resume
 * value and re-entering emit with itself as continuation.
 */
package app.flow15;

import account.address.list.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayContinuationN extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ IntentEffectCollector this$0;

    public RelayContinuationN(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting just the sign bit of label marks a resumption and leaves its lower bits, holding
        // the step value, untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
