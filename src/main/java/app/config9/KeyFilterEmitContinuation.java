/*
 * Holds the resumed value and state of a suspended LockerKeyFilter.emit and calls emit again when
 * the coroutine resumes.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.obtenex.LockerKeyFilter;

public final class KeyFilterEmitContinuation extends ContinuationImpl {
    public final LockerKeyFilter owner;
    public Object value;
    public int state;

    public KeyFilterEmitContinuation(LockerKeyFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the top bit of state and keeps the lower bits before calling emit with null and
        // this object.
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
