/*
 * Resume frame for SwitchingCollector.emit that keeps the resume value and state label, and on
 * resume calls emit again with itself.
 */
package account;

import app.payment.flow.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuationG extends ContinuationImpl {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FilterEmitContinuationG(SwitchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so a label of 3 becomes -2147483645 and the lower bits still give 3.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
