package net.rentarex;

import api.ApiRequest;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

public final class RequestContinuation extends be1.c_2 {

    public final ApiRequestExecutor executor;

    public int label;

    public Object result;

    /**
     * Request, exception, list, collection and the three ints keep locals alive across suspension
     * points so execute resumes where it paused.
     */
    public ApiRequest request;

    public ClientRequestException exception;

    public List savedList;

    public vd1.t_2 savedCollection;

    public int firstSaved;

    public int secondSaved;

    public int thirdSaved;

    public RequestContinuation(ApiRequestExecutor apiRequestExecutor, be1.c_2 continuation) {
        super(continuation);
        this.executor = apiRequestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
