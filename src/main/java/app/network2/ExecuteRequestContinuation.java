/*
 * Holds resume state for executeRequest. invokeSuspend stores the resume value in result, marks
 * flags, and calls executeRequest again with a null request and itself as the continuation. Only
 * result and flags are written here; the other fields are left for executeRequest to fill and
 * read.
 */
package app.network2;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.EmptyList;

/** Continuation state for {@link ApiRequestExecutor#executeRequest}. */
public final class ExecuteRequestContinuation extends ContinuationImpl {
    public final ApiRequestExecutor owner;
    public Object result;
    public int flags;
    public BaseApi request;
    public List items;
    public int retryCount;
    public EmptyList response;
    public ClientRequestException exception;
    public int attempt;
    public int index;

    public ExecuteRequestContinuation(ApiRequestExecutor apiRequestExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiRequestExecutor;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, e.g. flags 2 becomes -2147483646.
        int i = this.flags | Integer.MIN_VALUE;
        this.flags = i;
        return this.owner.executeRequest(null, this);
    }
}
