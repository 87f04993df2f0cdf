/*
 * Keeps the state of a suspended CartIntentFilter.emit call. invokeSuspend records the resumed
 * value in result, sets the sign bit of label and re-enters emit with a null value and this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowEmitContinuation3 extends ContinuationImpl {
    public final CartIntentFilter owner;
    public Object result;
    public int label;

    public WindowEmitContinuation3(CartIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
