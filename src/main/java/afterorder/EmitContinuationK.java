package afterorder;

import app.identity.ui.ScoringIntentFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for a suspended ScoringIntentFilter.emit; result and label hold the state emit
 * reads when it runs again.
 */
public final class EmitContinuationK extends ContinuationImpl {
    public final ScoringIntentFilter owner;
    public Object result;
    public int label;

    public EmitContinuationK(ScoringIntentFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells emit that it is being resumed rather than called fresh.
        label |= 1 << 31;
        // The value argument is null because on resume emit takes what it needs from this object.
        return owner.emit(null, this);
    }
}
