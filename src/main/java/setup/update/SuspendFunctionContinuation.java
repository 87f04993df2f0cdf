/*
 * Keeps the suspended state of UpdateDialogChecker.shouldShowUpdateDialog. result takes the
 * resumed value, label tracks the resume point, and Z$0 is a boolean kept alongside. invokeSuspend
 * re-enters the function with this object and returns its result, which may be the suspend marker.
 */
package setup.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final UpdateDialogChecker this$0;

    public SuspendFunctionContinuation(UpdateDialogChecker updateDialogChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updateDialogChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this$0.shouldShowUpdateDialog(this);
    }
}
