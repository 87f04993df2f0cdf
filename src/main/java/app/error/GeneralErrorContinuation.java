/*
 * Keeps the resume state of a suspended ErrorUiHandler.handle call; resuming stores the outcome in
 * result and calls handle again, passing this object.
 */
package app.error;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import cz.pridador.base.utils.repository.GeneralErrorException;

import app.ui2.ErrorUiHandler;

public final class GeneralErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public GeneralErrorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags label as a resumption, and the OR leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ErrorUiHandler.handle(null, this);
    }
}
