/*
 * Continuation that RegisterUserRequest.createUser uses to suspend and resume. It stores the value
 * it is resumed with and the state label, and invokeSuspend re-enters createUser with itself.
 */
package app.fetch2;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RefreshItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * invokeSuspend writes only result and label; these public slots are left to createUser.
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
    public final RegisterUserRequest lifecycleOwner;

    public RefreshItemsContinuation(RegisterUserRequest MapperFormScreenKt, Continuation completion) {
        super(completion);
        lifecycleOwner = MapperFormScreenKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, so createUser continues from its saved label.
        label |= Integer.MIN_VALUE;
        return lifecycleOwner.createUser(null, this);
    }
}
