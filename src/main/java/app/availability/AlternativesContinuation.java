/*
 * Suspended-call state for ProductDetailService.fetchAlternatives: public fields hold counters,
 * the BaseApi session, the token and pending lists and a caught ClientRequestException across
 * suspensions, and invokeSuspend calls that method again with this object.
 */
package app.availability;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AlternativesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int retries;
    public int attempt;
    public int index;
    public int count;
    public BaseApi session;
    public List token;
    public EmptyList pending;
    public ClientRequestException exception;
    public Object result;
    public int label;
    public final ProductDetailService owner;

    public AlternativesContinuation(ProductDetailService productDetailService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = productDetailService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, letting fetchAlternatives reuse this object
        // rather than build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAlternatives(0, this);
    }
}
