/*
 * Holds the resume state of RequestErrors.handleClientError while it is suspended. On resumption,
 * invokeSuspend stores the delivered value and calls the handler again with this object.
 */
package app.resourcestate;

import errors.RequestErrors;

import io.ktor.client.plugins.ClientRequestException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientRequestContinuation extends ContinuationImpl {
    /**
     * This class only declares this field; it never reads or writes it itself.
     */
    public ClientRequestException exception;
    public Object result;
    public int label;

    public ClientRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the handler that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return RequestErrors.handleClientError(null, this);
    }
}
