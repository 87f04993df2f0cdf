/*
 * Keeps `createCommand`'s suspension label and last resume value between suspensions, and
 * re-enters that method when the coroutine resumes.
 */
package app.coroutine3;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FormActionCommandFactory owner;
    public Object result;

    public StateContinuation(FormActionCommandFactory formActionCommandFactory,
                             kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = formActionCommandFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resume, and the null first argument is not used by the body, so
        // `createCommand` continues from `label` using `result`.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createCommand(null, this);
    }
}
