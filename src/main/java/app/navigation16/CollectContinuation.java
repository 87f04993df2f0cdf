/*
 * Holds the suspended state of MultiActionFunction.execute. On resume it stores the result, sets
 * the sign bit of label and re-enters execute with itself. L$0 keeps an ActionState alive across
 * the suspension point.
 */
package app.navigation16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.ActionState;
import io.MultiActionFunction;

public final class CollectContinuation extends ContinuationImpl {
    public ActionState L$0;
    public Object result;
    public int label;
    public final MultiActionFunction this$0;

    public CollectContinuation(MultiActionFunction multiActionFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = multiActionFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, execute can tell a resumed call from a fresh one, following the
        // usual Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
