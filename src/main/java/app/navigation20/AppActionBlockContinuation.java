/*
 * Keeps the paused state of the form action command builder, including the app action it was
 * handling, and on resumption calls its createCommand again with itself as the continuation.
 */
package app.navigation20;

import app.coroutine3.FormActionCommandFactory;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppActionBlockContinuation extends ContinuationImpl {
    public AppAction action;
    public Object result;
    public int label;
    public final FormActionCommandFactory owner;

    public AppActionBlockContinuation(FormActionCommandFactory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.createCommand(null, this);
    }
}
