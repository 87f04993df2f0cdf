/*
 * Resumes ActionCollector.emit: invokeSuspend saves the delivered value in result, then calls emit
 * once more with null and this object.
 */
package app.address.confirm;

import app.delivery.reducer.ActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended emit call.
public final class EmitContinuationV extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionCollector owner;

    public EmitContinuationV(ActionCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so label turns negative while its low 31 bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
