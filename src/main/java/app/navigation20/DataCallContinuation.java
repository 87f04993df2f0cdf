/*
 * Holds the paused state of a form action handler's handleAction call, together with a form
 * service reference. Resuming saves the result, flags label and re-enters handleAction with this
 * object.
 */
package app.navigation20;

import app.checkout2.FormActionHandler;
import app.form.FormService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataCallContinuation extends ContinuationImpl {
    public FormService data;
    public Object result;
    public int label;
    public final FormActionHandler owner;

    public DataCallContinuation(FormActionHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.handleAction(null, this);
    }
}
