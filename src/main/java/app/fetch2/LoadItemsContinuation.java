/*
 * Continuation that AuthServiceClient.getAuthorizationServiceConfiguration uses to suspend and
 * resume. It keeps the result it is resumed with and a state label, and invokeSuspend re-enters
 * that method with itself.
 */
package app.fetch2;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LoadItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * invokeSuspend writes only result and label; these public slots are left to the suspending
     * method.
     */
    public BaseApi savedApi;
    public List savedList;
    public EmptyList savedEmptyList;
    public ClientRequestException savedException;
    public int savedInt0;
    public int savedInt1;
    public int savedInt2;
    public Object result;
    public int label;
    public final AuthServiceClient lifecycleOwner;

    public LoadItemsContinuation(AuthServiceClient MapperFormScreenKt, Continuation completion) {
        super(completion);
        lifecycleOwner = MapperFormScreenKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, so the method continues from its saved label and does
        // not start over.
        label |= Integer.MIN_VALUE;
        return lifecycleOwner.getAuthorizationServiceConfiguration(null, this);
    }
}
