/*
 * Continuation for a suspended ApiRequestExecutor.execute call. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters execute with a null argument and this object.
 * Unlike the others, its constructor takes a ContinuationImpl.
 */
package net.rentarex;

import api.ApiRequest;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ApiRequestExecutor executor;

    public int label;

    public Object result;

    /**
     * This field and those below are not assigned in this class; they stay on this object between
     * suspension and resumption.
     */
    public ApiRequest request;

    public ClientRequestException exception;

    public List savedList;

    public kotlin.collections.EmptyList savedCollection;

    public int firstSaved;

    public int secondSaved;

    public int thirdSaved;

    public RequestContinuation(ApiRequestExecutor apiRequestExecutor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.executor = apiRequestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
