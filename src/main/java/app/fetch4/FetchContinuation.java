/*
 * Suspension state for Fetcher.fetch. Besides result and label, it has slots for an API object,
 * item lists, a client request exception and three integer counters. invokeSuspend records the
 * resumed value, flags the label and calls fetch again with itself, so fetch can continue from
 * these slots.
 */
package app.fetch4;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;
import java.util.List;
import kotlin.collections.EmptyList;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Fetcher fetcher;
    public BaseApi baseApi;
    /**
     * The fields from here to offset are not touched in this class. Only fetch reads and writes
     * them.
     */
    public List items;
    public EmptyList emptyList;
    public ClientRequestException requestException;
    public int index;
    public int count;
    public int offset;
    public Object result;
    public int label;

    public FetchContinuation(Fetcher fetcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}
