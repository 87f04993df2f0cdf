/*
 * Continuation that LogoutRequestHandler.logout uses to suspend and resume. invokeSuspend stores
 * the result, flags the label as resuming and re-enters logout with itself. An
 * ApiRepositoryException thrown by logout reaches the caller as it is, although invokeSuspend does
 * not declare it.
 */
package app.fetch2;

import cz.pridador.base.utils.repository.ApiRepositoryException;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * invokeSuspend writes only result and label; logout reads and writes these slots itself.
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
    public final LogoutRequestHandler lifecycleOwner;

    public RefreshContinuation(LogoutRequestHandler MapperFormScreenKt, Continuation completion) {
        super(completion);
        lifecycleOwner = MapperFormScreenKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells logout that this is a resumption of the same call.
        label |= Integer.MIN_VALUE;
        try {
            return lifecycleOwner.logout(null, this);
        } catch (ApiRepositoryException e) {
            // Passed on unchanged: the compiled continuation rethrows it without declaring it.
            throw RefreshContinuation.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so Java's checked-exception rule is met;
     * the cast is erased, so the original exception object is thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
