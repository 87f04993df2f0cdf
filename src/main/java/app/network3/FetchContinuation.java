/*
 * Holds the suspended state of WatchdogRepository.setWatchdog. Its public fields keep values that
 * must outlive a suspension. invokeSuspend stores the resumed value, sets the top bit of state,
 * and calls setWatchdog again with a null first argument and this continuation.
 */
package app.network3;

import api.request.BaseApi;
import kotlin.coroutines.Continuation;
import io.ktor.client.plugins.ClientRequestException;
import kotlin.collections.EmptyList;

import java.util.List;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List parts;
    public BaseApi api;
    public ClientRequestException exception;
    public EmptyList pendingRequest;
    public int retries;
    public int step;
    public int attempt;
    public final WatchdogRepository owner;
    public Object result;
    public int state;

    public FetchContinuation(WatchdogRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the saved step in the lower bits of state is kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setWatchdog(null, this);
    }
}
